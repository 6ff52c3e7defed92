package frames;

import android.view.Window;

import java.util.WeakHashMap;

/**
 * Frame metrics of the resumed activity's windows: the listener and the last frame time of each
 * window, and the sums of the current record (frames, janky frames, durations in ms).
 */
public final class FrameMetricsHolder {
    /**
     * Weak keys let a window's entries go once the window itself is collected.
     */
    public static WeakHashMap<Window, Window.OnFrameMetricsAvailableListener> listeners;
    public static WeakHashMap<Window, Long> frameStartTimes;
    public static int totalFrames;
    public static int jankyFrames;
    /**
     * Sums are in ms. The mean is the sum over totalFrames, so 160 ms over 10 frames is 16 ms.
     */
    public static float renderTotal;
    public static float layoutTotal;
    public static float drawTotal;
    public static float gpuTotal;
    public static float animationTotal;

    private FrameMetricsHolder() {
    }
}
