/*
 * Accumulates per-frame rendering metrics into static totals in FrameMetricsHolder. It counts
 * every frame and frames slower than 17 ms, sums the render, layout, draw, GPU command and
 * animation durations, and records when each window last reported a frame.
 */
package frames;

import android.view.FrameMetrics;
import android.view.Window;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    /**
     * A single shared listener, so all windows feed the same totals.
     */
    public static final FrameMetricsListener INSTANCE = new FrameMetricsListener();

    // Metric values arrive in nanoseconds; the sums are kept in milliseconds.
    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
        // The durations are read from this copy rather than from the object passed to the
        // callback.
        FrameMetrics snapshot = new FrameMetrics(frameMetrics);
        FrameMetricsHolder.totalFrames++;
        float totalDurationMs = (float) (snapshot.getMetric(FrameMetrics.TOTAL_DURATION) * 1.0E-6);
        // Example: a TOTAL_DURATION of 25,000,000 ns is 25 ms, above 17, so the frame counts as
        // janky; 16 ms would not.
        if (totalDurationMs > 17.0f) {
            FrameMetricsHolder.jankyFrames++;
        }
        FrameMetricsHolder.renderTotal += totalDurationMs;
        FrameMetricsHolder.layoutTotal += (float) (snapshot.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) * 1.0E-6);
        FrameMetricsHolder.drawTotal += (float) (snapshot.getMetric(FrameMetrics.DRAW_DURATION) * 1.0E-6);
        FrameMetricsHolder.gpuTotal += (float) (snapshot.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION) * 1.0E-6);
        FrameMetricsHolder.animationTotal += (float) (snapshot.getMetric(FrameMetrics.ANIMATION_DURATION) * 1.0E-6);
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // The time is stored per window in a WeakHashMap; when the map has not been created, the
        // timestamp is skipped but the totals above are still updated.
        WeakHashMap<Window, Long> frameStartTimes = FrameMetricsHolder.frameStartTimes;
        if (frameStartTimes != null) {
            frameStartTimes.put(window, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
