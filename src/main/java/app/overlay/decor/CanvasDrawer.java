/*
 * Kotlin function object of two arguments that paints a Drawable onto the Canvas it was built
 * with, after placing the Drawable in the given Rect. It returns Unit once drawn and null when no
 * Rect is given.
 */
package app.overlay.decor;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CanvasDrawer extends Lambda<Unit> implements Function2<Drawable, Rect, Unit> {
    public final Canvas canvas;

    public CanvasDrawer(Canvas canvas) {
        // Arity 2 tells the Kotlin runtime that this lambda takes two arguments.
        super(2);
        this.canvas = canvas;
    }

    @Override
    public Unit invoke(Drawable drawable, Rect rect) {
        Drawable target = drawable;
        Rect bounds = rect;
        Intrinsics.checkParameterIsNotNull(target, "drawable");
        // Draws only when bounds are known; otherwise yields null
        if (bounds != null) {
            // Bounds are set before drawing because a Drawable paints within its current bounds.
            target.setBounds(bounds);
            target.draw(this.canvas);
            return Unit.INSTANCE;
        }
        return null;
    }
}
