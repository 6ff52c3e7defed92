package sdk.storage.render;

import android.graphics.drawable.Drawable;

/**
 * A drawable found in a view, with its gravity when it has one and whether it is the view's
 * content (not its background).
 */
public final class DrawableEntry {
    public final Drawable drawable;
    public Integer gravity;
    public boolean isContent;

    /**
     * Bit 2 of defaultsMask leaves gravity null, bit 4 isContent false.
     */
    public DrawableEntry(Drawable drawable, Integer gravity, boolean isContent, int defaultsMask) {
        this.drawable = drawable;
        // Mask 6 gives a null gravity and isContent false, whatever values were passed. Bit 1 has
        // no effect here.
        this.gravity = (defaultsMask & 2) != 0 ? null : gravity;
        this.isContent = (defaultsMask & 4) == 0 && isContent;
    }
}
