package app.tracking;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts a tick to the main thread and reports it as not responding when the tick has not run
 * within the timeout (5 s unless given; bit 2 of defaultsMask selects the default). One report per
 * hang.
 */
public final class AnrWatchdogThread extends Thread {
    public static final long DEFAULT_TIMEOUT = 5000L;

    public final AnrListener listener;
    public final long timeout;
    /**
     * Starts false; set it before start(), or run ends at once. Clearing it stops the loop once
     * the current sleep and check finish.
     */
    public volatile boolean enabled;
    private volatile boolean ticked;

    public AnrWatchdogThread(AnrListener listener, long timeout, int defaultsMask) {
        super("AnrWatchdog");
        this.listener = listener;
        // Bit value 2 overrides the given timeout: mask 2 with 1000 gives 5000.
        this.timeout = (defaultsMask & 2) != 0 ? DEFAULT_TIMEOUT : timeout;
        setDaemon(true);
    }

    @Override
    public void run() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        boolean reported = false;
        while (enabled && !isInterrupted()) {
            // Cleared before posting, so only a tick run during this sleep counts.
            ticked = false;
            mainHandler.post(() -> ticked = true);
            try {
                Thread.sleep(timeout);
            } catch (InterruptedException e) {
                return;
            }
            if (ticked) {
                // A tick ends the hang, so the next hang is reported again.
                reported = false;
            } else if (!reported) {
                reported = true;
                StringBuilder trace = new StringBuilder();
                for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                    trace.append(element).append('\n');
                }
                listener.onAppNotResponding(trace.toString());
            }
        }
    }
}
