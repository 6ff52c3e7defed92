package sdk.core;

import java.util.concurrent.TimeUnit;

/**
 * Limits of a recording batch (one stretch of video and its record), in milliseconds.
 */
public final class OverlayConfig {
    public static final OverlayConfig INSTANCE = new OverlayConfig();
    /**
     * Batches last 10 s to 10 min, 2 min by default: 10,000 to 600,000 ms, with 120,000 as the
     * default.
     */
    public static final long MIN_BATCH_DURATION = TimeUnit.SECONDS.toMillis(10);
    public static final long MAX_BATCH_DURATION = TimeUnit.MINUTES.toMillis(10);
    public static final long DEFAULT_BATCH_DURATION = TimeUnit.MINUTES.toMillis(2);
    /**
     * A new screen within this time of the batch start stays in the same batch.
     */
    public static final long KEEP_BATCH_WINDOW = TimeUnit.SECONDS.toMillis(1);

    private OverlayConfig() {
    }
}
