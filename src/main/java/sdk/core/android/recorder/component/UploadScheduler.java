package sdk.core.android.recorder.component;

import java.io.File;

import app.api.model.EventsRequest;
import app.service.registry.ServiceLocator;
import app.upload.recording.RecordingUploader;
import sdk.storage.SessionStorage;

/**
 * Starts the upload of a finished record once its init response is known.
 */
public final class UploadScheduler {
    private static final UploadScheduler INSTANCE = new UploadScheduler();

    private UploadScheduler() {
    }

    public static UploadScheduler getInstance() {
        return INSTANCE;
    }

    /**
     * Sends the record's event batches (analytics/<record>/) to the analytics writer, then its video
     * and record data to the recording writer.
     */
    public void scheduleUpload(String sessionId, boolean cached, String recordOrder) {
        RecordingUploader uploader = ServiceLocator.getUploadApiHandlerInstance();
        File events = SessionStorage.INSTANCE.getAnalyticsFile(true, false, sessionId, recordOrder);
        // An empty or missing batch folder is skipped, so no events call goes out with nothing to
        // send.
        if (SessionStorage.INSTANCE.isFolderWorthHandling(events)) {
            uploader.uploadEventsBatch(events, null, new EventsRequest(SessionStorage.INSTANCE.loadAnalyticsEvents(events)), cached, recordOrder);
        }
        // This runs whether or not event batches were found, and it does not wait for the events
        // call to finish.
        uploader.uploadRecordingData(sessionId, cached, recordOrder);
    }
}
