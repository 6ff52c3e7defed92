package sdk.storage.render;

import android.graphics.Rect;
import android.view.View;

/**
 * A view taken into a frame: its rect on screen and the part of it that is visible.
 */
public final class CapturedView {
    /**
     * The rects are kept as given, not copied, so a caller that later changes them changes this
     * capture.
     */
    public final Rect viewRect;
    public final Rect visibleRect;
    public final View view;

    public CapturedView(Rect viewRect, Rect visibleRect, View view) {
        this.viewRect = viewRect;
        this.visibleRect = visibleRect;
        this.view = view;
    }
}
