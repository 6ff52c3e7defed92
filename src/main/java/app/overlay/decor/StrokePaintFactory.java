/*
 * Supplies the lazy initializer for HighlightRenderer's outline paint: a stroke-only Paint whose
 * width comes from DrawConstants.
 */
package app.overlay.decor;

import android.graphics.Paint;

import sdk.core.DrawConstants;

import kotlin.jvm.internal.Lambda;

public final class StrokePaintFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final StrokePaintFactory instance = new StrokePaintFactory();

    public StrokePaintFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // White is just the starting color, because drawRootView sets black or white on this paint
        // before every outline.
        paint.setColor(-1);
        DrawConstants drawConstants = DrawConstants.instance;
        paint.setStrokeWidth(DrawConstants.strokeWidth);
        return paint;
    }
}
