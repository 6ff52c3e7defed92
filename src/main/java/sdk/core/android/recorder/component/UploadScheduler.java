package sdk.core.android.recorder.component;

import app.service.registry.ServiceLocator;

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

    public void scheduleUpload(String sessionId, boolean cached, String recordOrder) {
        ServiceLocator.getUploadApiHandlerInstance().uploadRecordingData(sessionId, cached, recordOrder);
    }
}
