package sdk.storage;

import android.content.SharedPreferences;

import app.service.registry.ApiComponents;

public final class FolderSizeSaver implements Runnable {
    public final FolderStats.SdkFolder folder;

    /**
     * Stores the folder's current size in the SDK preferences.
     */
    @Override
    public final void run() {
        FolderStats.SdkFolder sdkFolder = folder;
        // Rebuilds the record from a fresh size on every run, replacing any earlier stored value.
        FolderStats.FolderSize folderSize = new FolderStats.FolderSize(sdkFolder.calculateSize(sdkFolder), 0L, 2);
        SharedPreferences sharedPreferences = AppContextHolder.appContext.getSharedPreferences("SMART_LOOK_SDK", 0);
        // apply() writes asynchronously and reports no failure; the stored value is the
        // serializer's JSON of the size record.
        sharedPreferences.edit().putString("FOLDER_SIZE", ApiComponents.serializer().toJson(folderSize)).apply();
    }

    public FolderSizeSaver(FolderStats.SdkFolder folder) {
        this.folder = folder;
    }
}
