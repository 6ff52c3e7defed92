/*
 * Renders a list of window roots into one ARGB_8888 bitmap and leaves the drawing of each root to
 * subclasses. capture walks the roots in list order on one shared canvas, so each root is painted
 * over the ones before it. A root whose layout flags ask for dimming first darkens everything
 * already drawn. For each root it gathers views using the subclass's getConditions filter and
 * hands them, with the root's position, to drawRootView.
 */
package app.overlay.decor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.WindowManager;

import app.screen.mask.VideoSize;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import overlay.view.ViewUtilsKt;
import sdk.storage.render.CapturedView;
import sdk.storage.render.RenderSize;
import sdk.storage.render.ViewFilter;

public abstract class ViewRootsRenderer extends CaptureState {

    @Override
    public Bitmap capture(List<? extends ViewRoot> viewRoots,
                                  RenderSize viewRootsSize,
                                  VideoSize optimalVideoSize,
                                  boolean[] rootViewsToDraw,
                                  List<? extends WeakReference<View>> blacklistedViews,
                                  List<? extends WeakReference<View>> whitelistedViews,
                                  List<Class<Object>> blacklistedClasses) {
        Intrinsics.checkParameterIsNotNull(viewRoots, "viewRoots");
        Intrinsics.checkParameterIsNotNull(viewRootsSize, "viewRootsSize");
        Intrinsics.checkParameterIsNotNull(optimalVideoSize, "optimalVideoSize");
        Intrinsics.checkParameterIsNotNull(rootViewsToDraw, "rootViewsToDraw");
        Intrinsics.checkParameterIsNotNull(blacklistedViews, "blacklistedViews");
        Intrinsics.checkParameterIsNotNull(whitelistedViews, "whitelistedViews");
        Intrinsics.checkParameterIsNotNull(blacklistedClasses, "blacklistedClasses");
        // The bitmap takes the full viewRootsSize, and every root draws into this same bitmap and
        // canvas, which are returned after the last root.
        Bitmap bitmap =
                Bitmap.createBitmap(viewRootsSize.width, viewRootsSize.height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int idx = 0;
        for (Object viewRoot : viewRoots) {
            final ViewRoot root = (ViewRoot) viewRoot;
            final int i14 = idx + 1;
            // idx goes negative only if the int count wraps past Integer.MAX_VALUE;
            // throwIndexOverflow throws, so the throw after it is never reached.
            if (idx < 0) {
                // index overflow
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            ViewRoot viewRoot0 = root;
            Intrinsics.checkExpressionValueIsNotNull(root.lp, "root.lp");
            Intrinsics.checkParameterIsNotNull(viewRoot0.lp, "receiver$0");

            // dim behind the window when the root requests it
            Number alphaOrNull;
            // The dim is applied only when the FLAG_DIM_BEHIND bit is set; otherwise alphaOrNull
            // stays null and no fill happens.
            if ((viewRoot0.lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) == WindowManager.LayoutParams.FLAG_DIM_BEHIND) {
                alphaOrNull = viewRoot0.lp.dimAmount * 255;
            }
            else alphaOrNull = null;
            if (alphaOrNull != null) {
                // For example, a dimAmount of 0.6 gives 153, so black at alpha 153 is laid over
                // the whole canvas, including roots drawn earlier.
                int i15 = (int) alphaOrNull.floatValue();
                canvas.drawARGB(i15, 0, 0, 0);
            }
            Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
            View view = root.view;
            Intrinsics.checkExpressionValueIsNotNull(view, "root.view");
            ViewFilter conditions = getConditions();
            Intrinsics.checkParameterIsNotNull(view, "receiver$0");
            Intrinsics.checkParameterIsNotNull(conditions, "conditions");
            ArrayList<CapturedView> capturedViews = new ArrayList<>();
            // A new list is used for each root, so drawRootView receives only this root's views.
            ViewUtilsKt.collectVisibleViews(view, capturedViews, null, conditions);
            // idx is this root's zero-based position in viewRoots.
            drawRootView(bitmap, canvas, idx, CollectionsKt.toList(capturedViews));
            idx = i14;
        }

        Intrinsics.checkExpressionValueIsNotNull(bitmap, "bitmap");
        return bitmap;
    }

    /**
     * Called once per root, in list order, after any dim for that root.
     */
    public abstract void drawRootView(Bitmap bitmap, Canvas canvas, int index, List<CapturedView> capturedViews);
    /**
     * Read again for each root rather than cached.
     */
    public abstract ViewFilter getConditions();
}
