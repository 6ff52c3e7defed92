/*
 * Builds one video frame from the app's windows. getViewRoots collects the windows, and capture
 * draws them in list order onto a single bitmap at each window's bounds, paints mask rectangles
 * over the views ViewMasker picks, then scales the frame to the video size. lastImages keeps each
 * window's last drawn bitmap, keyed weakly by its view, so a window not flagged for redraw reuses
 * that bitmap. The flag for viewRoots.get(i) is rootViewsToDraw[i], so both arguments must follow
 * the same window order.
 */
package app.overlay.decor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.screen.mask.VideoSize;
import app.screen.mask.ViewMasker;
import app.screen.mask.ViewUtils;
import sdk.storage.FieldReader;
import sdk.storage.render.RenderSize;

/**
 * Draws the windows as they look, then covers the sensitive views, and scales the result to the
 * video size.
 */
public final class NativeScreenshotHandler extends CaptureState {
    /** Each window's image as it last drew it. */
    private final WeakHashMap<View, Bitmap> lastImages = new WeakHashMap<>();

    /**
     * The activity's window first, then the app's other windows (dialogs, popups) but other activities'.
     */
    public List<ViewRoot> getViewRoots(Activity activity) {
        List<View> views = new ArrayList<>();
        // The decor view goes first because capture draws in list order, so the activity sits at
        // the bottom and dialogs or popups are painted over it.
        views.add(activity.getWindow().getDecorView());
        try {
            // Walks two private fields, the window manager's "mGlobal" and then its "mRoots" list,
            // through FieldReader; if either read throws, the catch below leaves only the decor
            // view.
            Object global = FieldReader.getFieldValue("mGlobal", activity.getWindowManager());
            Object roots = FieldReader.getFieldValue("mRoots", global);
            // If roots is not a List, including when it is null, nothing is added and only the
            // decor view is captured.
            if (roots instanceof List) {
                for (View view : ViewUtils.findRootViews(((List<?>) roots).toArray())) {
                    // other activities' windows are behind this one (or stopped)
                    boolean otherActivity = view.getLayoutParams() instanceof WindowManager.LayoutParams
                            && ((WindowManager.LayoutParams) view.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
                    // The contains check keeps the decor view, already at index 0, from being
                    // added and drawn a second time.
                    if (!views.contains(view) && !otherActivity) {
                        views.add(view);
                    }
                }
            }
        } catch (Exception e) {
            // only the activity's window
        }
        List<ViewRoot> viewRoots = new ArrayList<>();
        for (View view : views) {
            // Windows not yet laid out, with zero width or height, are dropped because
            // Bitmap.createBitmap throws on a zero size. Windows without
            // WindowManager.LayoutParams are dropped because ViewRoot needs those params.
            if (view.getWidth() > 0 && view.getHeight() > 0 && view.getLayoutParams() instanceof WindowManager.LayoutParams) {
                viewRoots.add(new ViewRoot(view, ViewUtils.getViewRect(view), (WindowManager.LayoutParams) view.getLayoutParams()));
            }
        }
        return viewRoots;
    }

    @Override
    public Bitmap capture(List<? extends ViewRoot> viewRoots, RenderSize viewRootsSize, VideoSize optimalVideoSize,
                          boolean[] rootViewsToDraw, List<? extends WeakReference<View>> blacklistedViews,
                          List<? extends WeakReference<View>> whitelistedViews, List<Class<Object>> blacklistedClasses) {
        // The frame is built at root size. Scaling to the video size happens once, at the end.
        Bitmap frame = Bitmap.createBitmap(viewRootsSize.width, viewRootsSize.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        for (int i = 0; i < viewRoots.size(); i++) {
            ViewRoot root = viewRoots.get(i);
            // a window that didn't draw again shows what it showed in the last frame
            Bitmap image = lastImages.get(root.view);
            // A window is redrawn when nothing is cached for it, when its flag is set, or when the
            // flag array is too short to have an entry for it. For example, with three roots and a
            // two-element array, root 2 is always redrawn.
            if (image == null || i >= rootViewsToDraw.length || rootViewsToDraw[i]) {
                image = Bitmap.createBitmap(root.bounds.width(), root.bounds.height(), Bitmap.Config.ARGB_8888);
                root.view.draw(new Canvas(image));
                // The fresh image replaces the cached one, so a later frame can reuse it if this
                // window is not flagged.
                lastImages.put(root.view, image);
            }
            // A null Paint draws the image unchanged at the window's top-left screen position.
            canvas.drawBitmap(image, root.bounds.left, root.bounds.top, null);
            // This window's masks are painted right after its image, so a window drawn later
            // covers them only where the two windows overlap.
            if (root.view instanceof ViewGroup) {
                Paint maskPaint = (Paint) ViewMasker.sensitiveViewPaint.getValue();
                for (Rect rect : ViewMasker.collectMaskRects((ViewGroup) root.view, blacklistedViews, whitelistedViews, blacklistedClasses).values()) {
                    canvas.drawRect(rect, maskPaint);
                }
            }
        }
        // Filtering is on. A 1080×2400 frame scaled to 540×1200 halves each side, and the aspect
        // ratio changes if the two sizes are not in proportion.
        return Bitmap.createScaledBitmap(frame, optimalVideoSize.width, optimalVideoSize.height, true);
    }
}
