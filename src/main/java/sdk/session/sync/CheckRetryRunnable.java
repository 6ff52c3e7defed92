/*
 * Holds a SessionInitializer and, each time it runs, calls sendCheckRequest with false, the flag
 * the cached path sets to true.
 */
package sdk.session.sync;

/**
 * Sends the live session's check call again.
 */
public final class CheckRetryRunnable implements Runnable {
    public final SessionInitializer initializer;

    public CheckRetryRunnable(SessionInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        initializer.sendCheckRequest(false);
    }
}
