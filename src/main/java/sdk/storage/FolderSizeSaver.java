/*
 * Runnable that measures an SDK folder and stores that size, with the time of measurement, as JSON
 * under FOLDER_SIZE in the SDK's shared preferences.
 */
package sdk.storage;

import android.content.SharedPreferences;

import app.service.registry.ApiComponents;

public final class FolderSizeSaver implements Runnable {
    public final SessionStorage.SdkFolder folder;

    /**
     * Stores the folder's current size in the SDK preferences.
     */
    @Override
    public final void run() {
        SessionStorage.SdkFolder sdkFolder = folder;
        // calculateSize is given the same folder it is called on.
        SessionStorage.FolderSize folderSize = new SessionStorage.FolderSize(sdkFolder.calculateSize(sdkFolder), System.currentTimeMillis());
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        // apply() writes asynchronously and overwrites any earlier stored size.
        sharedPreferences.edit().putString("FOLDER_SIZE", ApiComponents.instance.getJsonConversionHandler().toJson(folderSize)).apply();
    }

    public FolderSizeSaver(SessionStorage.SdkFolder folder) {
        this.folder = folder;
    }
}
