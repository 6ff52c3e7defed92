/*
 * Restores one past session from disk by name and moves its cached data toward upload one step at
 * a time. The constructor loads the saved check response and per-record init responses.
 * checkRecordingSetting collects record keys from the image and analytics folders and requests the
 * first one that lacks an init response; if none is missing it calls sendCachedVideos.
 * sendCachedVideos converts one record's images to video or uploads one finished video, and falls
 * back to sendCachedData, which uploads one analytics batch or deletes the session folder and
 * tells the cache handler to continue.
 */
package sdk.session;

import app.api.model.CheckResponse;
import app.api.model.EventsRequest;
import app.api.model.InitResponse;
import app.service.registry.ServiceLocator;
import app.event.AnalyticsEvent;
import app.activity.tracking.VideoCaptureManager;
import sdk.session.recording.video.VideoConverter;
import sdk.storage.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * This class is responsible for storing session data
 */
public class SessionStorage {
    /**
     * This field shares its simple name with the class, so SessionStorage.INSTANCE here resolves
     * to it, and it holds the sdk.storage SessionStorage singleton; every file call therefore goes
     * there rather than to this class.
     */
    private static final sdk.storage.SessionStorage INSTANCE = sdk.storage.SessionStorage.INSTANCE;
    /**
     * Null when no check response could be loaded; the checks below then treat analytics and
     * recording as allowed.
     */
    public CheckResponse checkResponse;
    /**
     * Keyed by init response file name, which acts as the record key compared against folder names
     * in checkRecordingSetting.
     */
    public HashMap<String, InitResponse> initResponses = new HashMap<>();
    public String sessionName;
    public String lastSessionKey = null;
    /**
     * Record keys seen in the image and analytics folders; the set only grows, so repeated calls
     * keep earlier keys.
     */
    public Set<String> hashedKeys = new HashSet<>();
    /**
     * Notified through continueUpload after a session's data is deleted.
     */
    public CacheHandler callback;

    public SessionStorage(String sessionName) {
        this.callback = (CacheHandler) ServiceLocator.cacheHandler.getValue();
        this.sessionName = sessionName;
        // Loading happens in the constructor, so a new instance already holds the cached
        // responses.
        loadConfigFiles();
    }

    /**
     * Loads the cached check response and the cached init responses of the session
     */
    private void loadConfigFiles() {
        Logger.log(-1, "b", "loadConfigFiles()");

        //get the check response
        File checkResponseFile = SessionStorage.INSTANCE.getSessionInitInfoFile(false, sessionName);
        checkResponse = (CheckResponse) SessionStorage.INSTANCE.loadFromCache(checkResponseFile, CheckResponse.class);

        //get all the files in the directory
        File directory = SessionStorage.INSTANCE.getSessionSettingFile(true, true, sessionName);
        // Only files accepted by InitResponseFileFilter count; a null listing is treated as empty.
        File[] files = directory.listFiles(new InitResponseFileFilter());

        //create hash with initResponses for each 'key' from the filenames in the directory
        int fileCount = (files == null) ? 0 : files.length;
        for (int i = 0; i < fileCount; i++) {
            File myFile = SessionStorage.INSTANCE.getSessionRecordingInfoFile(false, sessionName, files[i].getName());
            InitResponse initResponse = (InitResponse) SessionStorage.INSTANCE.loadFromCache(myFile, InitResponse.class);
            Logger.log(-1, "b", String.format("Adding initResponses to hash: name=[%s] path=[%s]", files[i].getName(), files[i].getPath()));
            // Files that fail to load are logged but left out of the map.
            if (initResponse != null) {
                initResponses.put(files[i].getName(), initResponse);
            }
        }
    }

    public void deleteCachedData() {
        Logger.log(-1, "b", "deleteCachedDataAndNotify()");

        File directory = SessionStorage.INSTANCE.getSessionFile(true, false, sessionName);

        // The whole session folder is deleted, then continueUpload(true) lets the cache handler
        // move on.
        SessionStorage.INSTANCE.deleteFile(directory);

        callback.continueUpload(true);
    }


    public void sendCachedData() {
        // This is the same analytics check as the live session's, without the storage check: no
        // check response allows upload, while a response without an ok analytics section deletes
        // everything.
        boolean isAnalyticsAllowed = checkResponse == null ? true
                : (checkResponse.analytics != null && checkResponse.analytics.ok);

        if (!isAnalyticsAllowed) {
            deleteCachedData();
            return;
        }

        File sourceDirExists = SessionStorage.INSTANCE.getAnalyticsFile(true, false, sessionName);
        // When the analytics folder isn't worth handling, the session is treated as having nothing
        // left to send.
        if (!SessionStorage.INSTANCE.isFolderWorthHandling(sourceDirExists)) {
            deleteCachedData();
            return;
        }

        File directory = SessionStorage.INSTANCE.getAnalyticsFile(true, true, sessionName);
        File[] files = directory.listFiles();
        boolean hasAnyCachedEvents = false;
        int fileCount = (files == null) ? 0 : files.length;
        for (int i = 0; i < fileCount; i++) {
            File myFile = SessionStorage.INSTANCE.getAnalyticsFile(true, true, sessionName, files[i].getName());
            ArrayList<AnalyticsEvent> cachedEvents = SessionStorage.INSTANCE.loadAnalyticsEvents(myFile);

            // upload only the first file that contains any events
            if (cachedEvents.size() > 0) {
                ServiceLocator.getUploadApiHandlerInstance().uploadEventsBatch(myFile, null, new EventsRequest(cachedEvents), true, files[i].getName());
                hasAnyCachedEvents = true;
                break;
            }
        }

        // Reached when every file was empty or the listing was empty, so the session is deleted.
        if (!hasAnyCachedEvents) {
            deleteCachedData();
        }
    }

    public void sendCachedVideos() {
        boolean shouldRecord = checkResponse == null ? true : checkResponse.isRecording();

        // When the check response refuses recording, the images are deleted and the analytics step
        // runs instead.
        if (!shouldRecord) {
            SessionStorage.INSTANCE.deleteFile(SessionStorage.INSTANCE.getVideoImagesFile(true, false, sessionName));
            sendCachedData();//check if analytics files exists
            return;
        }

        File sourceDirExists = SessionStorage.INSTANCE.getVideoImagesFile(true, false, sessionName);
        if (!SessionStorage.INSTANCE.isFolderWorthHandling(sourceDirExists)) {
            SessionStorage.INSTANCE.deleteFile(SessionStorage.INSTANCE.getVideoImagesFile(true, false, sessionName));
            sendCachedData();//check if analytics files exists
            return;
        }
        File directory = SessionStorage.INSTANCE.getVideoImagesFile(true, true, sessionName);
        File[] files = directory.listFiles();
        boolean hasFailedDirectory = false;
        int fileCount = (files == null) ? 0 : files.length;
        // First pass: a record folder with no finished video is converted, one record per call,
        // and the method returns without uploading.
        for (int i = 0; i < fileCount; i++) {
            String key = files[i].getName();
            File keySession = SessionStorage.INSTANCE.getSessionRecordVideoFile(false, sessionName, key);
            boolean fileExist = SessionStorage.INSTANCE.checkFileExists(keySession);

            if (!fileExist) {
                //convert and upload
                VideoCaptureManager handler = ServiceLocator.getVideoCaptureHandlerInstance();
                // Folder names must be decimal record indices because they are parsed as int; for
                // example, folder 3 converts record 3.
                int recordIndex = Integer.parseInt(key);
                ((VideoConverter) handler.videoConverter.getValue()).convertExistingImages(sessionName, true, recordIndex);
                hasFailedDirectory = true;
                break;
            }
        }

        if (hasFailedDirectory) {
            return;
        }

        // Second pass, reached only when every record has a video: the first video found is
        // uploaded and the rest wait. If the listing is empty, neither pass acts and nothing more
        // is triggered.
        for (int i = 0; i < fileCount; i++) {
            String key = files[i].getName();
            File keySession = SessionStorage.INSTANCE.getSessionRecordVideoFile(false, sessionName, key);
            boolean fileExist = SessionStorage.INSTANCE.checkFileExists(keySession);

            if (fileExist) {
                ServiceLocator.getUploadApiHandlerInstance().uploadRecordingData(sessionName, true, String.valueOf(key));
                break;
            }
        }
    }

    /**
     * Requests the first missing init response, or sends the cached videos when none is missing
     */
    public final void checkRecordingSetting() {
        // Keys come from both the image folder and the analytics folder, so a record with only
        // analytics data still needs an init response.
        File directory = SessionStorage.INSTANCE.getVideoImagesFile(true, false, sessionName);
        if (SessionStorage.INSTANCE.isFolderWorthHandling(directory)) {
            directory = SessionStorage.INSTANCE.getVideoImagesFile(false, true, sessionName);

            File[] files = directory.listFiles();

            //collect the 'key' of each video file name in the directory
            int fileCount = (files == null) ? 0 : files.length;
            for (int i = 0; i < fileCount; i++) {
                Logger.log(-1, "b", String.format("Adding video to hash: name=[%s] path=[%s]", files[i].getName(), files[i].getPath()));
                hashedKeys.add(files[i].getName());
            }
        }

        File sourceDirExists = SessionStorage.INSTANCE.getAnalyticsFile(true, false, sessionName);
        if (SessionStorage.INSTANCE.isFolderWorthHandling(sourceDirExists)) {
            directory = SessionStorage.INSTANCE.getAnalyticsFile(true, true, sessionName);

            File[] files = directory.listFiles();
            //collect the 'key' of each analytics file name in the directory
            int fileCount = (files == null) ? 0 : files.length;
            for (int i = 0; i < fileCount; i++) {
                //don't load files, into session, just add key to hash, for faster hash check
                Logger.log(-1, "b", String.format("Adding analytics to hash: name=[%s] path=[%s]", files[i].getName(), files[i].getPath()));
                hashedKeys.add(files[i].getName());
            }
        }

        boolean hasSentAllResponses = true;

        // HashSet order is unspecified, so which missing key is requested first isn't fixed; only
        // one request is sent per call.
        for (String key : hashedKeys) {
            Logger.log(-1, "b", String.format("checkRecordSetting(): checking key=[%s]", key));
            if (!initResponses.containsKey(key)) {
                Logger.log(-1, "b", String.format("checkRecordSetting(): there is no recording setting for key=[%s] ", key));
                ServiceLocator.getRecorderApiHandler().sendInitRequest(true, key);
                hasSentAllResponses = false;
                break;
            }
        }

        // Videos are sent only when every collected key has an init response; with no keys at all,
        // this path is taken directly.
        if (hasSentAllResponses){
            sendCachedVideos();
        }

    }


}
