package sdk.session.sync;

/**
 * Sends the live session's init call for a record again.
 */
public final class InitRetryRunnable implements Runnable {
    public final SessionInitializer initializer;
    public final String recordOrder;

    public InitRetryRunnable(SessionInitializer initializer, String recordOrder) {
        this.initializer = initializer;
        this.recordOrder = recordOrder;
    }

    @Override
    public void run() {
        // false selects the live session, and the same record order is sent again.
        initializer.sendInitRequest(false, recordOrder);
    }
}
