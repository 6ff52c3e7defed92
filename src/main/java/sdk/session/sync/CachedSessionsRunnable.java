/*
 * Cleans up after one recording of a session and then hands off to cache processing. It deletes
 * the recording's video-image and data folders. For a live (non-cached) recording it then removes
 * the session's files. Once per cache handler, and only after a visitor id is stored, it lists the
 * sessions root and queues every other session folder as cached before calling
 * processCachedSessions. For a cached recording it instead resumes the cache handler's upload.
 */
package sdk.session.sync;

import app.upload.recording.RecordingUploader;

import android.content.SharedPreferences;

import sdk.session.CacheHandler;
import sdk.storage.AppContextHolder;
import sdk.storage.Logger;
import sdk.storage.SessionStorage;

import java.io.File;
import java.util.ArrayList;

public final class CachedSessionsRunnable implements Runnable {
    public final RecordingUploader.Loader loader;

    public CachedSessionsRunnable(RecordingUploader.Loader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        RecordingUploader.Loader loader = this.loader;
        RecordingUploader uploader = loader.uploader;
        String sessionId = loader.sessionId;
        boolean cached = loader.cached;
        String recordOrder = loader.recordOrder;
        File videoFolder = SessionStorage.INSTANCE.getVideoImagesFile(true, false, sessionId, recordOrder);
        File dataFolder = SessionStorage.INSTANCE.getSessionDataFile(true, false, sessionId, recordOrder);
        // Both folders are deleted before the log line, so the logged path names a folder that is
        // already gone.
        SessionStorage.INSTANCE.deleteFile(videoFolder);
        SessionStorage.INSTANCE.deleteFile(dataFolder);
        String tag = RecordingUploader.TAG;
        Logger.debug(-1, tag, new StringBuilder("videoFolderPath=[").append(videoFolder.getPath()).append(']').toString());
        if (!cached) {
            uploader.removeSessionFiles(sessionId);
            SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
            if (sharedPreferences.getString("SDK_SETTING_VID", null) != null) {
                CacheHandler cacheHandler = uploader.getCacheHandler();
                // Cached sessions are collected only once
                if (!cacheHandler.cachedSessionsChecked) {
                    // The flag is set before the scan, so a missing root or a failed listing still
                    // counts as checked and is not tried again; processCachedSessions runs either
                    // way.
                    cacheHandler.cachedSessionsChecked = true;
                    File folder = new File(SessionStorage.INSTANCE.getSessionsRootPath());
                    if (folder.exists()) {
                        File[] files = folder.listFiles();
                        if (files != null) {
                            // The list is replaced only when listing succeeds; otherwise it keeps
                            // whatever value it had before.
                            cacheHandler.cachedSessionIds = new ArrayList<>();
                            for (File file : files) {
                                Logger.debug(-1, cacheHandler.tag,
                                        String.format("checkCachedSessions(): looking at file=[%s]", file.getName()));
                                // The current session's folder is skipped: with folders a and b
                                // and current session b, the list becomes [a].
                                if (!file.getName().equals(cacheHandler.sessionHandler.getSessionName())) {
                                    cacheHandler.cachedSessionIds.add(file.getName());
                                }
                            }
                        }
                    }
                    cacheHandler.processCachedSessions();
                }
            }
        } else {
            uploader.getCacheHandler().continueUpload(false);
        }
    }
}
