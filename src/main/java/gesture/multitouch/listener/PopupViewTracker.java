/*
 * Installs touch detection on a popup by wrapping its current touch interceptor in a
 * MultiTouchListener, and returns TouchHandler's status codes.
 */
package gesture.multitouch.listener;

import android.view.View;
import android.widget.PopupWindow;

import gesture.multitouch.TouchHandler;

/**
 * Installs the touch detection on a popup window through its touch interceptor.
 */
public final class PopupViewTracker extends TouchHandler {
    public final PopupWindow popupWindow;

    public PopupViewTracker(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public int installCallbacks(MultitouchCallback touchCallback, AttachmentCallback attachmentCallback) {
        try {
            // The current interceptor is read by reflection so it can be chained inside the new
            // listener, and so a second install is spotted by its type instead of wrapping it
            // twice.
            Object current = sdk.storage.FieldReader.getFieldValue("mTouchInterceptor", popupWindow);
            if (current instanceof MultiTouchListener) {
                return 1;
            }
            popupWindow.setTouchInterceptor(new MultiTouchListener((View.OnTouchListener) current, touchCallback));
            return 0;
        } catch (Exception e) {
            return 2;
        }
    }
}
