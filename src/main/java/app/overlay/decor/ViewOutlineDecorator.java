/*
 * Draws schematic frames. drawRootView fills the canvas with BLUEPRINT_COLOR for the first root
 * only, then strokes each captured view's visibleRect in white. When withIcons is true, it also
 * centres the view's icon in that rectangle. getConditions hands the base class a filter that
 * matches Space views and never skips children.
 */
package app.overlay.decor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Space;

import java.util.List;

import overlay.view.ViewUtilsKt;
import sdk.core.DrawConstants;
import sdk.storage.render.CapturedView;
import sdk.storage.render.ViewFilter;

/**
 * Blueprint frames: each visible view as a white outline on blue, with the icon of its kind when
 * withIcons is set.
 */
public final class ViewOutlineDecorator extends ViewRootsRenderer {
    /**
     * An opaque blue with components 21, 101 and 192.
     */
    public static final int BLUEPRINT_COLOR = Color.rgb(21, 101, 192);

    public final boolean withIcons;
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewOutlineDecorator(boolean withIcons) {
        this.withIcons = withIcons;
        // STROKE style draws only each rectangle's outline, so nested views stay visible inside
        // their parents.
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(DrawConstants.strokeWidth);
        outlinePaint.setColor(Color.WHITE);
    }

    @Override
    public ViewFilter getConditions() {
        return new ViewFilter() {
            @Override
            public boolean matches(View view) {
                return view instanceof Space;
            }

            @Override
            public boolean skipChildren(View view) {
                return false;
            }
        };
    }

    @Override
    public void drawRootView(Bitmap bitmap, Canvas canvas, int index, List<CapturedView> capturedViews) {
        // Only the first root gets the fill, so the outlines of later windows are layered over it
        // instead of wiping it.
        if (index == 0) {
            canvas.drawColor(BLUEPRINT_COLOR);
        }
        for (CapturedView captured : capturedViews) {
            canvas.drawRect(captured.visibleRect, outlinePaint);
            if (withIcons) {
                Drawable icon = ViewUtilsKt.getViewIconDrawable(captured.view);
                if (icon != null) {
                    // The icon is a square whose side is the smaller of iconSize and the
                    // rectangle's shorter side, so a 30×80 rectangle gets a 30-pixel icon when
                    // iconSize is larger. The value is truncated to int.
                    int size = (int) Math.min(DrawConstants.iconSize, Math.min(captured.visibleRect.width(), captured.visibleRect.height()));
                    // Subtracting half the size from the centre places the square in the middle of
                    // the rectangle.
                    int left = captured.visibleRect.centerX() - size / 2;
                    int top = captured.visibleRect.centerY() - size / 2;
                    icon.setBounds(new Rect(left, top, left + size, top + size));
                    icon.draw(canvas);
                }
            }
        }
    }
}
