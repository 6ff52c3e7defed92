/*
 * Clears REFERRER_UPDATE_FORCE after a successful update call, which stops sendUpdateRequest from
 * sending again; on failure the flag stays set, so the next sendUpdateRequest can try again.
 */
package sdk.session.sync;

import android.content.SharedPreferences;

import sdk.core.android.recorder.api.Callback;
import sdk.storage.AppContextHolder;

public final class UpdateCallback implements Callback.Listener {
    @Override
    public void onSuccess(Object body) {
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        sharedPreferences.edit().putBoolean("REFERRER_UPDATE_FORCE", false).apply();
    }

    @Override
    public void onFailure() {
    }
}
