package frames;

import android.view.FrameMetrics;
import android.view.Window;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public static final FrameMetricsListener INSTANCE = new FrameMetricsListener();

    // Metric values arrive in nanoseconds; the sums are kept in milliseconds.
    @Override // android.view.Window.OnFrameMetricsAvailableListener
    public final void onFrameMetricsAvailable(Window window, FrameMetrics frameMetrics, int i2) {
        // The callback's FrameMetrics is copied before reading, so every metric below comes from
        // one consistent snapshot.
        FrameMetrics frameMetrics2 = new FrameMetrics(frameMetrics);
        FrameMetricsHolder.totalFrames++;
        float metric = (float) (frameMetrics2.getMetric(FrameMetrics.TOTAL_DURATION) * 1.0E-6);
        // A frame over 17 ms counts as janky, roughly one 60 Hz frame budget; 20,000,000 ns
        // becomes 20.0 ms and is counted.
        if (metric > 17.0f) {
            FrameMetricsHolder.jankyFrames++;
        }
        FrameMetricsHolder.renderTotal += metric;
        FrameMetricsHolder.layoutTotal += (float) (frameMetrics2.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION) * 1.0E-6);
        FrameMetricsHolder.drawTotal += (float) (frameMetrics2.getMetric(FrameMetrics.DRAW_DURATION) * 1.0E-6);
        // COMMAND_ISSUE_DURATION is summed as the GPU time.
        FrameMetricsHolder.gpuTotal += (float) (frameMetrics2.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION) * 1.0E-6);
        FrameMetricsHolder.animationTotal += (float) (frameMetrics2.getMetric(FrameMetrics.ANIMATION_DURATION) * 1.0E-6);
        Intrinsics.checkExpressionValueIsNotNull(window, "window");
        // The map may be null, in which case the window's last-frame time is simply not recorded;
        // weak keys let closed windows drop out.
        WeakHashMap<Window, Long> weakHashMap = FrameMetricsHolder.frameStartTimes;
        if (weakHashMap != null) {
            weakHashMap.put(window, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
