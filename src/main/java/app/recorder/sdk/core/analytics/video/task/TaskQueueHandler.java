package app.recorder.sdk.core.analytics.video.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.service.registry.ServiceLocator;
import sdk.session.SessionInstance;

/**
 * Queues finished records for sending, in order: a record whose init response is known is
 * uploaded; else its init call is sent, which schedules the upload once the response arrives.
 */
public final class TaskQueueHandler {
    /**
     * A single thread, so queued tasks run one at a time, in the order they were enqueued.
     */
    public final ExecutorService queue = Executors.newSingleThreadExecutor();

    public void enqueueUpload(String sessionKey, boolean cached, int recordIndex) {
        queue.execute(() -> {
            // initResponses is keyed by the record index as a string, for example "3".
            String order = String.valueOf(recordIndex);
            SessionInstance session = ServiceLocator.INSTANCE.getSessionHandler().getSession(sessionKey);
            // A missing session also leads to the init call, not the upload.
            if (session != null && session.initResponses.get(order) != null) {
                ServiceLocator.getUploadApiHandlerInstance().uploadRecordingData(sessionKey, cached, order);
            } else {
                ServiceLocator.getRecorderApiHandler().sendInitRequest(cached, order);
            }
        });
    }
}
