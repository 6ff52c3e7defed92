/*
 * Shared drawing state for text bars: one anti-aliased fill paint, built lazily, and a mapping
 * from a text view's gravity to a Layout alignment. The delegates array describes fillPaint as a
 * Kotlin property for the lazy delegate.
 */
package sdk.storage;

import android.graphics.Paint;
import android.text.Layout;
import android.view.Gravity;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Draws text of the wireframe as bars: the paint of the bars and the layout alignment of a text
 * view's gravity.
 */
public final class TextHighlighter {
    public static final TextHighlighter INSTANCE = new TextHighlighter();
    public static final KProperty[] delegates = {
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TextHighlighter.class), "fillPaint", "getFillPaint()Landroid/graphics/Paint;")};
    /**
     * The paint is created on first access, and every later read returns the same Paint object.
     */
    public static final Lazy fillPaint = kotlin.LazyKt.lazy(() -> {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    });

    private TextHighlighter() {
    }

    public Layout.Alignment toAlignment(int gravity) {
        // Layout direction 0 resolves START and END to LEFT and RIGHT before masking. RIGHT |
        // CENTER_VERTICAL gives ALIGN_OPPOSITE, and LEFT, or no horizontal bit, gives
        // ALIGN_NORMAL.
        switch (Gravity.getAbsoluteGravity(gravity, 0) & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                return Layout.Alignment.ALIGN_CENTER;
            case Gravity.RIGHT:
                return Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }
}
