package sdk.storage.render;

import android.graphics.drawable.Drawable;

/**
 * A drawable of a view to draw in a frame and whether it is the view's content.
 */
public final class DrawableItem {
    public final Drawable drawable;
    public final boolean isContent;

    public DrawableItem(Drawable drawable, boolean isContent) {
        this.drawable = drawable;
        this.isContent = isContent;
    }

    /**
     * Bit 2 of defaultsMask makes isContent false.
     */
    public DrawableItem(Drawable drawable, boolean isContent, int defaultsMask) {
        // Mask bit 2 forces false whatever isContent says. No other bit of the mask is read.
        this(drawable, (defaultsMask & 2) == 0 && isContent);
    }
}
