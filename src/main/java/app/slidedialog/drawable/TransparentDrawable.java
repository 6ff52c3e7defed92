package app.slidedialog.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A window background that draws nothing, so only the sheet shows over the screen behind the
 * dialog. SlideUpDialog creates the shared instance once.
 */
public final class TransparentDrawable extends Drawable {
    /**
     * Volatile, so the instance SlideUpDialog stores is seen by other threads.
     */
    public static volatile TransparentDrawable instance;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Tells the window that nothing here covers what lies beneath, so that is still drawn.
        return PixelFormat.TRANSPARENT;
    }
}
