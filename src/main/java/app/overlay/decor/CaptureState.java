package app.overlay.decor;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.screen.mask.VideoSize;
import sdk.storage.render.RenderSize;

/**
 * A way of turning the app's windows into one frame (native screenshot, blank, blueprint,
 * wireframe). The flags tell whether a frame is being captured.
 */
public abstract class CaptureState {
    /**
     * Both flags are static, so every capture mode shares them. AtomicBoolean lets any thread read
     * and set them.
     */
    public static final AtomicBoolean capturing = new AtomicBoolean(false);
    public static final AtomicBoolean inProgress = new AtomicBoolean(false);

    public abstract Bitmap capture(List<? extends ViewRoot> viewRoots, RenderSize viewRootsSize, VideoSize optimalVideoSize,
                                   boolean[] rootViewsToDraw, List<? extends WeakReference<View>> blacklistedViews,
                                   List<? extends WeakReference<View>> whitelistedViews, List<Class<Object>> blacklistedClasses);

    /**
     * A window's root view, where it is on screen and its layout parameters.
     */
    public static final class ViewRoot {
        /**
         * The fields are final and public, set once by the constructor.
         */
        public final View view;
        public final Rect bounds;
        public final WindowManager.LayoutParams lp;

        public ViewRoot(View view, Rect bounds, WindowManager.LayoutParams lp) {
            this.view = view;
            this.bounds = bounds;
            this.lp = lp;
        }
    }
}
