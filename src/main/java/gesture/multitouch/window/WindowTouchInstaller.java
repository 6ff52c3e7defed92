/*
 * Wraps a window's current callback in WindowMultiTouchCallback unless it already is one,
 * returning 0 when it installs the wrapper and 1 when one is present.
 */
package gesture.multitouch.window;

import android.view.Window;

import gesture.multitouch.TouchHandler;

import java.lang.ref.WeakReference;

public final class WindowTouchInstaller extends TouchHandler {

    public final Window window;

    public WindowTouchInstaller(Window window) {
        super();
        this.window = window;
    }

    @Override
    public int installCallbacks(MultitouchCallback touchCallback, AttachmentCallback attachmentCallback) {
        Window.Callback localCallback = window.getCallback();
        // The instanceof check stops repeated calls from wrapping this window's own wrapper again.
        if (!(localCallback instanceof WindowMultiTouchCallback)) {
            Window window = this.window;
            WeakReference reference = new WeakReference<>(this.window);
            window.setCallback(
                    new WindowMultiTouchCallback(
                            localCallback, touchCallback, attachmentCallback, reference
                    )
            );
            return 0;
        }
        return 1;
    }
}
