/*
 * Records a successful identify call by setting IDENTIFY_ALREADY_DONE and IDENTIFY_SENT to true in
 * the SDK preferences, each through its own apply; a failure changes nothing, so both flags keep
 * their previous values.
 */
package sdk.session.sync;

import android.content.SharedPreferences;

import sdk.core.android.recorder.api.Callback;
import sdk.storage.AppContextHolder;

public final class IdentifyCallback implements Callback.Listener {
    @Override
    public void onSuccess(Object body) {
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        sharedPreferences.edit().putBoolean("IDENTIFY_ALREADY_DONE", true).apply();
        SharedPreferences sharedPreferences1 = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        sharedPreferences1.edit().putBoolean("IDENTIFY_SENT", true).apply();
    }

    @Override
    public void onFailure() {
    }
}
