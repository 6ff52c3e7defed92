/*
 * Stands in for a window's existing Window.Callback: most calls pass through to the wrapped
 * callback, and the answer is false or null when there is none. The class extends the detector but
 * leaves the gesture hooks abstract, so a subclass supplies them and decides where
 * processMotionEvent is fed. Touch dispatch alone gets extra handling: a failure in the wrapped
 * callback leads to one delayed retry.
 */
package gesture.multitouch.window;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import gesture.multitouch.MultiTouchDetector;

public abstract class WindowCallbackWrapper extends MultiTouchDetector implements Window.Callback {

    /**
     * May be null when the window had no callback before wrapping, so each forwarding method
     * checks for it first.
     */
    public final Window.Callback wrappedCallback;

    public WindowCallbackWrapper(Window.Callback callback) {
        wrappedCallback = callback;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Generic, key, shortcut, accessibility and trackball events return the wrapped callback's
        // answer unchanged, so the original callback still decides how they are handled.
        return wrappedCallback != null ? wrappedCallback.dispatchGenericMotionEvent(event) : false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return wrappedCallback != null ? wrappedCallback.dispatchKeyEvent(event) : false;
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return wrappedCallback != null ? wrappedCallback.dispatchKeyShortcutEvent(event) : false;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return wrappedCallback != null ? wrappedCallback.dispatchPopulateAccessibilityEvent(event) : false;
    }

    /**
     * Returns the wrapped callback's answer, or false when it is absent or the wait before the
     * retry is interrupted. An exception thrown by the retry itself is not caught and leaves this
     * method.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean handled = false;
        try {
            Window.Callback wrappedCallback = this.wrappedCallback;
            if (wrappedCallback != null) {
                handled = wrappedCallback.dispatchTouchEvent(event);
            }
        } catch (Exception ex) {
            // The wrapped callback failed: wait briefly and try once more.
            try {
                // The sleep blocks the dispatching thread for 150 ms before the same event is
                // offered again.
                Thread.sleep(150L);
                Window.Callback callback = this.wrappedCallback;
                handled = callback != null ? callback.dispatchTouchEvent(event) : false;
            } catch (InterruptedException ie) {
                // Interrupted while waiting; the event stays unhandled.
            }
        }
        return handled;
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return wrappedCallback != null ? wrappedCallback.dispatchTrackballEvent(event) : false;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Notifications with no return value are only forwarded when a callback exists.
        if (wrappedCallback != null) {
            wrappedCallback.onActionModeFinished(mode);
        }
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if (wrappedCallback != null) {
            wrappedCallback.onActionModeStarted(mode);
        }
    }

    @Override
    public void onAttachedToWindow() {
        if (wrappedCallback != null) {
            wrappedCallback.onAttachedToWindow();
        }
    }

    @Override
    public void onContentChanged() {
        if (wrappedCallback != null) {
            wrappedCallback.onContentChanged();
        }
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return wrappedCallback != null ? wrappedCallback.onCreatePanelMenu(featureId, menu) : false;
    }

    @Override
    public View onCreatePanelView(int featureId) {
        // Returning null lets the window build its default panel view when nothing is wrapped.
        return wrappedCallback != null ? wrappedCallback.onCreatePanelView(featureId) : null;
    }

    @Override
    public void onDetachedFromWindow() {
        if (wrappedCallback != null) {
            wrappedCallback.onDetachedFromWindow();
        }
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return wrappedCallback != null ? wrappedCallback.onMenuItemSelected(featureId, item) : false;
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return wrappedCallback != null ? wrappedCallback.onMenuOpened(featureId, menu) : false;
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        if (wrappedCallback != null) {
            wrappedCallback.onPanelClosed(featureId, menu);
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return wrappedCallback != null ? wrappedCallback.onPreparePanel(featureId, view, menu) : false;
    }

    @Override
    public boolean onSearchRequested() {
        return wrappedCallback != null ? wrappedCallback.onSearchRequested() : false;
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if (wrappedCallback != null) {
            wrappedCallback.onWindowAttributesChanged(attrs);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (wrappedCallback != null) {
            wrappedCallback.onWindowFocusChanged(hasFocus);
        }
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        // A null result leaves starting the action mode to the system's default handling.
        return wrappedCallback != null ? wrappedCallback.onWindowStartingActionMode(callback) : null;
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
    }
}
