/*
 * Walks a view hierarchy to decide which views must be covered and where, and works out the
 * largest video size to capture. collectMaskRects starts a depth-first pass through addMaskRects.
 * That pass fills one insertion-ordered map, keyed by ViewMapKey, with a rect for each masked view
 * and one rect for each area a WebView reports. getMaxVideoSize combines the tracked root size
 * with getMaxVideoDimension. sensitiveViewColor is read only when the lazy paint is first created,
 * so setting it afterwards leaves that paint's color unchanged.
 */
package app.screen.mask;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.smartlook.sdk.smartlook.R;

import app.activity.tracking.ActivityTracker;
import app.service.registry.ServiceLocator;
import sdk.storage.DisplayMetricsHolder;
import sdk.storage.Logger;
import sdk.storage.WebViewRectCollector;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;

/**
 * <h1>ViewMasker</h1>
 * Allows covering (masking) sensitive views by collecting their position and size.
 */
public final class ViewMasker {

    /**
     * Holds the property reference for the lazily created sensitiveViewPaint, with exactly one
     * entry built in the static block below.
     */
    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl reference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ViewMasker.class),
                "sensitiveViewPaint", "getSensitiveViewPaint()Landroid/graphics/Paint;");
        properties[0] = Reflection.property1(reference);
        $$delegatedProperties = properties;
    }

    public static final ViewMasker INSTANCE = new ViewMasker();

    public static final String TAG = VideoSize.class.getSimpleName();

    /**
     * Paint that is used to color the sensitive views.
     */
    public static final Lazy sensitiveViewPaint = kotlin.LazyKt.lazy(SensitiveViewPaintProvider.INSTANCE);

    /**
     * Current color for the sensitive views.
     */
    public static int sensitiveViewColor = Color.BLACK;

    /**
     * Collects rects of views that should be masked.
     * <p>
     * Result map includes not only concrete view rects but also virtual rects of webviews,
     * these webviews are keys with indexes and values are rects.
     *
     * @param rootView           Root view that should be searched
     * @param blacklistedViews   List of specifically blacklisted views
     * @param whitelistedViews   List of specifically whitelisted views
     * @param blacklistedClasses List of blacklisted classes
     * @return Map that contains views to mask as key and their rect as value.
     */
    public static final Map<ViewMapKey, Rect> collectMaskRects(ViewGroup rootView,
            List<? extends WeakReference<View>> blacklistedViews, List<? extends WeakReference<View>> whitelistedViews,
            List<? extends Class<?>> blacklistedClasses) {
        // Each argument must be non-null, otherwise the call throws before any view is visited.
        // Empty lists are allowed and simply match nothing.
        Intrinsics.checkParameterIsNotNull(rootView, "rootView");
        Intrinsics.checkParameterIsNotNull(blacklistedViews, "blacklistedViews");
        Intrinsics.checkParameterIsNotNull(whitelistedViews, "whitelistedViews");
        Intrinsics.checkParameterIsNotNull(blacklistedClasses, "blacklistedClasses");

        // The LinkedHashMap keeps preorder traversal order, so a parent's entry comes before the
        // entries of its descendants.
        LinkedHashMap<ViewMapKey, Rect> result = new LinkedHashMap<>();
        INSTANCE.addMaskRects(rootView, blacklistedViews, whitelistedViews, blacklistedClasses, result);
        return kotlin.collections.MapsKt.toMap(result);
    }

    public final void addMaskRects(ViewGroup group, List<? extends WeakReference<View>> blacklistedViews,
            List<? extends WeakReference<View>> whitelistedViews, List<? extends Class<?>> blacklistedClasses,
            Map<ViewMapKey, Rect> result) {
        try {
            // The children are copied into a list first, indexed 0 until getChildCount(), and the
            // loop then works on that snapshot.
            IntRange range = RangesKt.until(0, group.getChildCount());
            ArrayList<View> children = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
            IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                children.add(group.getChildAt(iterator.nextInt()));
            }
            for (View view : children) {
                // Only VISIBLE children are considered; INVISIBLE and GONE views and their
                // whole subtrees are skipped.
                if (view.getVisibility() != View.VISIBLE) {
                    continue;
                }

                // A blacklist tag wins, then whitelisting, then blacklisted classes and blacklisted views
                boolean masked;
                // Because of this order, a tagged-blacklisted view that is also in
                // whitelistedViews is still masked. A whitelisted view whose class is blacklisted
                // is not masked.
                if (view.getTag(R.id.smartlook_blacklisted_view) != null) {
                    masked = true;
                } else {
                    boolean whitelisted = false;
                    // Views are compared through WeakReference.get(), so a cleared reference
                    // yields null and can never equal the non-null child.
                    for (WeakReference<View> reference : whitelistedViews) {
                        if (Intrinsics.areEqual(reference.get(), view)) {
                            whitelisted = true;
                            break;
                        }
                    }
                    if (whitelisted || view.getTag(R.id.smartlook_whitelisted_view) != null) {
                        masked = false;
                    } else {
                        boolean classBlacklisted = false;
                        for (Class<?> blacklistedClass : blacklistedClasses) {
                            // isAssignableFrom also matches subclasses. For example, listing
                            // ViewGroup masks every layout in the tree.
                            if (blacklistedClass.isAssignableFrom(view.getClass())) {
                                classBlacklisted = true;
                                break;
                            }
                        }
                        if (classBlacklisted) {
                            masked = true;
                        } else {
                            boolean viewBlacklisted = false;
                            for (WeakReference<View> reference : blacklistedViews) {
                                if (Intrinsics.areEqual(reference.get(), view)) {
                                    viewBlacklisted = true;
                                    break;
                                }
                            }
                            masked = viewBlacklisted;
                        }
                    }
                }

                if (masked) {
                    // A null index marks a rect covering the whole view. A later put with an equal
                    // key would replace it.
                    result.put(new ViewMapKey(view, null, 2), ViewUtils.getViewRect(view));
                    // Children of a masked group that clips them are already covered
                    if (view instanceof ViewGroup && ((ViewGroup) view).getClipChildren()) {
                        continue;
                    }
                } else if (view instanceof WebView) {
                    DisplayMetricsHolder holder = DisplayMetricsHolder.INSTANCE;
                    WebView webView = (WebView) view;
                    Objects.requireNonNull(holder);
                    Ref.ObjectRef rects = new Ref.ObjectRef();
                    // Starting from an empty list means no entries are added if the collector
                    // leaves the reference unchanged.
                    rects.element = EmptyList.INSTANCE;
                    // The rects are collected on the WebView's thread; block until they are ready
                    CountDownLatch latch = new CountDownLatch(1);
                    webView.post(new WebViewRectCollector(webView, latch, rects));
                    // await returns only after the latch is counted down, which this code leaves
                    // to the collector posted to the WebView. The caller must therefore run on a
                    // thread other than the one that executes that post.
                    latch.await();
                    Iterator rectIterator = ((List) rects.element).iterator();
                    int rectIndex = 0;
                    while (rectIterator.hasNext()) {
                        Object next = rectIterator.next();
                        int nextIndex = rectIndex + 1;
                        // This guards the running index against int overflow. throwIndexOverflow
                        // always throws, so the throw null after it is never reached.
                        if (rectIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Rect rect = (Rect) next;
                        // Each area gets a key of the same WebView plus its position, giving
                        // (webView, 0), (webView, 1), and so on, so areas never overwrite one
                        // another.
                        result.put(new ViewMapKey(view, Integer.valueOf(rectIndex)), rect);
                        rectIndex = nextIndex;
                    }
                }
                // Recursion reaches unmasked groups and masked groups that do not clip, with every
                // level sharing the same result map.
                if (view instanceof ViewGroup) {
                    addMaskRects((ViewGroup) view, blacklistedViews, whitelistedViews, blacklistedClasses, result);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including an InterruptedException from await, is rethrown unchanged
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The height is getMaxVideoDimension(), and the width is that height times a ratio of the root
     * size. Portrait with root 1080x1920 and display height 1920: the dimension is min(960, 720) =
     * 720, the ratio is 1080/1920 = 0.5625, and the result is 405 by 720.
     */
    public final VideoSize getMaxVideoSize() {
        // Width follows the aspect ratio of the root view, height is getMaxVideoDimension()
        float screenRatio;
        int heightPixels;

        // tracker.rootSize must already be set. If it is null, throwNpe throws and no size is
        // returned.
        ActivityTracker tracker = ServiceLocator.INSTANCE.getScreenLifecycleHandler();

        Resources resources = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(resources, "Resources.getSystem()");
        int orientation = resources.getConfiguration().orientation;
        // Maps ORIENTATION_PORTRAIT (1) to 0 and ORIENTATION_LANDSCAPE (2) to 1. Any other value
        // gives null, which takes the same branch as landscape.
        Integer res = orientation != 1 ? (orientation == 2 ? Integer.valueOf(1) : null) : Integer.valueOf(0);
        if (res == null || res != 0) {
            Point rootViewSize = tracker.rootSize;
            if (rootViewSize == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // For landscape or undefined orientation, the ratio is root height over root width. A
            // 1920x1080 root gives 0.5625.
            screenRatio = rootViewSize.y / (float) rootViewSize.x;
            heightPixels = getMaxVideoDimension();
        } else {
            Point rootViewSize = tracker.rootSize;
            if (rootViewSize == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // For portrait, the ratio is root width over root height.
            screenRatio = rootViewSize.x / (float) rootViewSize.y;
            heightPixels = getMaxVideoDimension();
        }
        // The int cast truncates the width. For example, 0.5625 * 720 = 405.0 becomes 405, and 0.5
        // * 719 = 359.5 becomes 359.
        VideoSize videoSize = new VideoSize((int) (screenRatio * heightPixels), getMaxVideoDimension());

        String tag = TAG;
        StringBuilder message = app.util.CommonUtils.newBuilderString("Max video size: ");

        Intrinsics.checkParameterIsNotNull(videoSize, "videoSize");
        String sizeText = String.format("width=[%d] height=[%d]",
                Arrays.copyOf(new Object[]{Integer.valueOf(videoSize.width), Integer.valueOf(videoSize.height)}, 2));

        Intrinsics.checkExpressionValueIsNotNull(sizeText, "java.lang.String.format(format, *args)");
        // The message reads like "Max video size: width=[405] height=[720]".
        Logger.d(-1, tag, message.append(sizeText).toString());

        return videoSize;
    }

    /**
     * Takes the display's height in portrait or undefined orientation and its width in landscape,
     * then halves it and caps the result at 720.
     */
    public final int getMaxVideoDimension() {
        Resources res = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(res, "Resources.getSystem()");
        int orientation = res.getConfiguration().orientation;

        int heightPixels;
        if (orientation == 1) {
            Resources displayResources = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(displayResources, "Resources.getSystem()");
            heightPixels = displayResources.getDisplayMetrics().heightPixels;
        } else if (orientation != 2) {
            Resources displayResources = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(displayResources, "Resources.getSystem()");
            heightPixels = displayResources.getDisplayMetrics().heightPixels;
        } else {
            Resources displayResources = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(displayResources, "Resources.getSystem()");
            heightPixels = displayResources.getDisplayMetrics().widthPixels;
        }

        // Integer division halves the value. 2400 gives 1200, capped to 720, while 1280 gives 640,
        // which stays below the cap.
        return Math.min(heightPixels / 2, 720);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Identifies a map entry by a view plus an optional area index, and two keys are equal only
     * when both parts are equal.
     */
    public static final class ViewMapKey {
        public final View view;
        public final Integer index;

        /**
         * Used for whole-view entries, where mask 2 is the value passed when a masked view is
         * added.
         */
        public ViewMapKey(View view, Integer index, int mask) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            // Default-argument mask; the index always falls back to null here
            int defaults = mask & 2;
            this.view = view;
            this.index = null;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj != null && (obj instanceof ViewMapKey))) {
                return false;
            }
            return (Intrinsics.areEqual(this.view, ((ViewMapKey) obj).view)
                    && Intrinsics.areEqual(this.index, ((ViewMapKey) obj).index));
        }

        @Override
        public int hashCode() {
            // A view with hash h and index 3 hashes to 31h+3. A null index hashes like index 0,
            // but equals still tells those two keys apart.
            return (this.view.hashCode() * 31) + (this.index != null ? this.index.intValue() : 0);
        }

        @Override
        public String toString() {
            return app.util.CommonUtils.newBuilderString("ViewMapKey(view=").append(this.view).append(", index=")
                    .append(this.index).append(")").toString();
        }

        /**
         * Keeps the given index, which is how each WebView area gets its own key.
         */
        public ViewMapKey(View view, Integer num) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            this.view = view;
            this.index = num;
        }

    }
}
