package app.dialog;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Fling detection of SlideUpDialog's container: a mostly downward fling faster than the dialog's
 * minFlingVelocity cancels a cancelable dialog, which slides the sheet out.
 */
public final class DialogGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final SlideUpDialog dialog;

    public DialogGestureListener(SlideUpDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // On Android, a positive Y velocity is downward. The fling must also be faster vertically
        // than sideways: velocityY 2000 with velocityX -1500 cancels, but velocityY 1000 with
        // velocityX 1500 does not.
        if (dialog.cancelable && velocityY > dialog.minFlingVelocity && velocityY > Math.abs(velocityX)) {
            dialog.cancel();
            // Returning true consumes the fling.
            return true;
        }
        return false;
    }
}
