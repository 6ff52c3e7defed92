/*
 * Feeds two built frames to the frame metrics listener and checks the static running totals in
 * FrameMetricsHolder. The totals are read first and compared as differences, because the holder is
 * static and other tests in the same process may already have added to them.
 */
package frames;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.FrameMetrics;
import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.FrameMetricsBuilder;

import java.util.WeakHashMap;

/**
 * A window's frame metrics summed in milliseconds, frames over 17 ms counted as janky.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameMetricsTest {

    @Test
    public void framesAreSummedInMillisecondsAndSlowOnesCountAsJanky() throws Exception {
        Window window = Robolectric.buildActivity(Activity.class).setup().get().getWindow();
        // Both frames come from one window, so a fresh map has to end with exactly one entry.
        FrameMetricsHolder.frameStartTimes = new WeakHashMap<>();
        int frames = FrameMetricsHolder.totalFrames;
        int janky = FrameMetricsHolder.jankyFrames;
        float render = FrameMetricsHolder.renderTotal;
        float layout = FrameMetricsHolder.layoutTotal;
        float draw = FrameMetricsHolder.drawTotal;
        // a frame's total is its parts: 5 + 15 ms, then 2 + 8 ms
        FrameMetricsListener.INSTANCE.onFrameMetricsAvailable(window, frame(5_000_000L, 15_000_000L), 0);
        FrameMetricsListener.INSTANCE.onFrameMetricsAvailable(window, frame(2_000_000L, 8_000_000L), 0);
        // Render totals whole frames, 20 + 10 = 30 ms; only the 20 ms frame is over 17 ms, so one
        // frame is janky; layout adds 5 + 2 = 7 and draw 15 + 8 = 23.
        assertEquals(frames + 2, FrameMetricsHolder.totalFrames);
        assertEquals(janky + 1, FrameMetricsHolder.jankyFrames);
        assertEquals(render + 30f, FrameMetricsHolder.renderTotal, 0.01f);
        assertEquals(layout + 7f, FrameMetricsHolder.layoutTotal, 0.01f);
        assertEquals(draw + 23f, FrameMetricsHolder.drawTotal, 0.01f);
        assertEquals(1, FrameMetricsHolder.frameStartTimes.size());
    }

    /**
     * Durations go in as nanoseconds and come out as milliseconds, so 5,000,000 ns counts as 5 ms.
     */
    private static FrameMetrics frame(long layoutNanos, long drawNanos) throws Exception {
        return new FrameMetricsBuilder().setMetric(FrameMetrics.LAYOUT_MEASURE_DURATION, layoutNanos)
                .setMetric(FrameMetrics.DRAW_DURATION, drawNanos).build();
    }
}
