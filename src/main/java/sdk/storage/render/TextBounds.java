package sdk.storage.render;

import android.graphics.Rect;

/**
 * The gravity and the content rect of a text view.
 */
public final class TextBounds {
    public final int gravity;
    public final Rect bounds;

    /**
     * The rect is kept, not copied; its owner's later changes show here.
     */
    public TextBounds(int gravity, Rect bounds) {
        this.gravity = gravity;
        this.bounds = bounds;
    }
}
