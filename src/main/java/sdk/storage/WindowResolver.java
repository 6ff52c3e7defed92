package sdk.storage;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * Finds the window or the popup that a root view belongs to.
 */
public final class WindowResolver {
    private WindowResolver() {
    }

    public static Window findWindow(View rootView) {
        return getWindow(rootView);
    }

    /**
     * The window of a window's decor view, or null for other root views.
     */
    public static Window getWindow(View rootView) {
        try {
            // The field is read by name. A root view without it, a value that is not a Window, or
            // any exception gives null.
            Object window = FieldReader.getFieldValue("mWindow", rootView);
            return window instanceof Window ? (Window) window : null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The popup whose decor view this root is, or null.
     */
    public static PopupWindow getPopupWindow(View rootView) {
        try {
            // this$0 is the field in which an inner-class instance keeps its outer instance. Only
            // a PopupWindow found there is returned.
            Object popup = FieldReader.getFieldValue("this$0", rootView);
            return popup instanceof PopupWindow ? (PopupWindow) popup : null;
        } catch (Exception e) {
            return null;
        }
    }
}
