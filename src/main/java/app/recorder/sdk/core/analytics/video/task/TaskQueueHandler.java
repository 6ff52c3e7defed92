package app.recorder.sdk.core.analytics.video.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.service.registry.ServiceLocator;

/**
 * Queues finished records for sending: each asks, in order, for the server's init response of
 * its record, which schedules the upload once it arrives.
 */
public final class TaskQueueHandler {
    public final ExecutorService queue = Executors.newSingleThreadExecutor();

    public void enqueueUpload(String sessionKey, boolean cached, int recordIndex) {
        queue.execute(() -> ServiceLocator.getRecorderApiHandler().sendInitRequest(cached, String.valueOf(recordIndex)));
    }
}
