package sdk.api.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's server calls one after another on a thread of its own.
 */
public final class RequestExecutor {
    /**
     * A single thread, so calls run one at a time in submission order.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void shutdown() {
        // Interrupts the running call and drops queued ones. The executor cannot take new calls
        // afterwards.
        executor.shutdownNow();
    }
}
