/*
 * Collects the on-screen rectangles of page elements that should be covered, for a WebView that
 * has JavaScript enabled. A script finds the elements carrying the page's hide class, plus every
 * input whose type is not button or submit, unless it carries the show class. The script's
 * bounding boxes are then truncated to ints, scaled by the display density and shifted to the
 * WebView's screen position. The result is stored as a List of Rect in the shared ObjectRef, and
 * the CountDownLatch is counted down on each path, so the caller should create both objects, start
 * run, wait on the latch and only then read the holder.
 */
package sdk.storage;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.json.JSONArray;

import app.screen.mask.ViewUtils;

public final class WebViewRectCollector implements Runnable {

    public final WebView webView;
    /**
     * Counted down once on each path through run and the callback. Otherwise a thread waiting on
     * it would only be released by a timeout.
     */
    public final CountDownLatch latch;
    /**
     * Receives the final List of Rect. It is left untouched when JavaScript is off, when the
     * script returns null or when a failure happens before the result is assigned.
     */
    public final Ref.ObjectRef resultHolder;

    @Override
    public final void run() {
        WebSettings webSettings = this.webView.getSettings();
        // With JavaScript disabled no script runs; control falls to the final countDown and the
        // holder stays unset.
        if (webSettings.getJavaScriptEnabled()) {
            View view = this.webView;
            ViewUtils viewUtils = ViewUtils.INSTANCE;
            // The screen position is read once, before the script runs, and the callback later
            // offsets every rect by it. If the view moves in between, the old position is used.
            final Point screenLocation = new Point();
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            screenLocation.x = location[0];
            screenLocation.y = location[1];
            try {
                // getBoundingClientRect gives viewport-relative CSS pixels. The script's last
                // expression, an array of [left, top, width, height] arrays, is what
                // evaluateJavascript hands to the callback as a JSON-encoded string.
                webView.evaluateJavascript("var rectanglesToOverlay = new Array();\n" +
                                "var elementsToHide = document.querySelectorAll('.smartlook-hide,input:not([type=\"button\"]):not([type=\"submit\"]):not(.smartlook-show)');\n" +
                                "elementsToHide.forEach(function (elem, index) {\n" +
                                "    var rect = elem.getBoundingClientRect();\n" +
                                "    rectanglesToOverlay.push([rect.left, rect.top, rect.width, rect.height]);\n" +
                                "});\n" +
                                "rectanglesToOverlay;",
                        new ValueCallback() {
                            @Override
                            public void onReceiveValue(Object value) {
                                try {
                                    String raw = (String) value;
                                    if (raw != null) {
                                        // Drop the quoting of the returned value so it parses as an array of [left, top, width, height]
                                        String rawString = StringsKt.replace(StringsKt.replace(raw, "\\\"", "", false), "\"", "", false);
                                        // A malformed string throws here, outside the inner try,
                                        // and is logged by the outer catch, which also counts
                                        // down the latch.
                                        JSONArray rectArrays = new JSONArray(rawString);
                                        List<DisplayMetricsHolder.BoundingRect> list = new ArrayList<>();
                                        // A failure while reading entries is logged without
                                        // aborting. Rects added before the failure are still
                                        // converted and published.
                                        try {
                                            int length = rectArrays.length();
                                            IntRange range = RangesKt.until(0, length);
                                            List<JSONArray> jsonArrays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                                            IntIterator iterator = range.iterator();
                                            while (iterator.hasNext()) {
                                                jsonArrays.add(
                                                        rectArrays.getJSONArray(iterator.nextInt()));
                                            }
                                            for (JSONArray rectArray : jsonArrays) {
                                                double left = rectArray.getDouble(0);
                                                double top = rectArray.getDouble(1);
                                                double width = rectArray.getDouble(2);
                                                double height = rectArray.getDouble(3);
                                                // Right and bottom are derived from the width and
                                                // height. For example, [10.5, 20, 100, 40] gives
                                                // right 110.5 and bottom 60.
                                                DisplayMetricsHolder.BoundingRect boundingRect = new DisplayMetricsHolder.BoundingRect(left, top, width, height, left, top, left + width, top + height);
                                                list.add(boundingRect);
                                            }
                                        } catch (Exception e) {
                                            String TAG = DisplayMetricsHolder.simpleName;
                                            LogUtil.recordError(-1, TAG, e);
                                        }
                                        Ref.ObjectRef result = resultHolder;
                                        Iterator it = list.iterator();
                                        List<Rect> rects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                                        while (it.hasNext()) {
                                            DisplayMetricsHolder.BoundingRect boundingRect = (DisplayMetricsHolder.BoundingRect) it.next();
                                            Objects.requireNonNull(boundingRect);
                                            // The casts truncate toward zero, so the example above
                                            // becomes Rect(10, 20, 110, 60). The fractions are
                                            // lost before any scaling.
                                            rects.add(new Rect((int) boundingRect.left, (int) boundingRect.top, (int) boundingRect.right, (int) boundingRect.bottom));
                                        }
                                        // Scale page coordinates by the screen density
                                        ArrayList scaledRects = new ArrayList(CollectionsKt.collectionSizeOrDefault(rects, 10));
                                        Iterator it2 = rects.iterator();
                                        while (it2.hasNext()) {
                                            Rect rect = (Rect) it2.next();
                                            Objects.requireNonNull(DisplayMetricsHolder.INSTANCE);
                                            Lazy density = DisplayMetricsHolder.density;
                                            KProperty delegate = DisplayMetricsHolder.propertyDelegates[0];
                                            // With a density of 2.0, Rect(10, 20, 110, 60) becomes
                                            // (20, 40, 220, 120).
                                            float floatValue = ((Number) density.getValue()).floatValue();
                                            rect.left = (int) (((float) rect.left) * floatValue);
                                            rect.top = (int) (((float) rect.top) * floatValue);
                                            rect.right = (int) (((float) rect.right) * floatValue);
                                            rect.bottom = (int) (floatValue * ((float) rect.bottom));
                                            scaledRects.add(rect);
                                        }
                                        // Move the rects to the web view's position on screen
                                        ArrayList offsetRects = new ArrayList(CollectionsKt.collectionSizeOrDefault(scaledRects, 10));
                                        Iterator it3 = scaledRects.iterator();
                                        while (it3.hasNext()) {
                                            Rect rect2 = (Rect) it3.next();
                                            // The rects are shifted in place. With the view at
                                            // screen position (0, 200), (20, 40, 220, 120) becomes
                                            // (20, 240, 220, 320).
                                            rect2.offset(screenLocation.x, screenLocation.y);
                                            offsetRects.add(rect2);
                                        }
                                        result.element = offsetRects;
                                    }
                                    // The latch is counted down only after the holder is assigned,
                                    // so the waiting thread sees the result once await returns.
                                    latch.countDown();
                                } catch (Exception e) {
                                    String TAG = DisplayMetricsHolder.simpleName;
                                    LogUtil.recordError(-1, TAG, e);
                                    latch.countDown();
                                } catch (Throwable th) {
                                    latch.countDown();
                                    throw sneakyThrow(th);
                                }
                            }

                            // Rethrows checked exceptions without declaring them
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        });
                // Returns without counting down, because the callback does that later when the
                // script result arrives.
                return;
            } catch (Exception e) {
                String TAG = DisplayMetricsHolder.simpleName;
                LogUtil.recordError(-1, TAG, e);
                latch.countDown();
                return;
            }
        }
        latch.countDown();
    }

    public WebViewRectCollector(WebView webView, CountDownLatch latch, Ref.ObjectRef resultHolder) {
        this.webView = webView;
        this.latch = latch;
        this.resultHolder = resultHolder;
    }
}
