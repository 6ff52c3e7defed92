/*
 * Installs the detector as a window's callback. Each touch dispatched to the window is first
 * analysed by processMotionEvent, then passed to the earlier callback through the wrapper's
 * retrying dispatch. Gesture results go to MultitouchCallback. When the window detaches, its
 * frame-metrics listener is unregistered before the wrapped callback is told.
 */
package gesture.multitouch.window;

import android.os.Build;
import android.view.MotionEvent;
import android.view.Window;

import app.telemetry.model.MultitouchEvent;

import frames.FrameMetricsHolder;
import gesture.multitouch.TouchHandler;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class WindowMultiTouchCallback extends WindowCallbackWrapper implements Window.Callback {

    public final TouchHandler.MultitouchCallback touchCallback;
    public final TouchHandler.AttachmentCallback attachmentCallback;
    /**
     * Held weakly, so this object alone does not keep the window reachable.
     */
    public final WeakReference<Window> windowRef;

    public WindowMultiTouchCallback(Window.Callback callback,
                                    TouchHandler.MultitouchCallback touchCallback,
                                    TouchHandler.AttachmentCallback attachmentCallback,
                                    WeakReference<Window> windowRef) {
        super(callback);
        this.touchCallback = touchCallback;
        this.attachmentCallback = attachmentCallback;
        this.windowRef = windowRef;
    }

    @Override
    public void onTap(MultitouchEvent multitouch) {
        touchCallback.onClick(multitouch);
    }

    @Override
    public void onDrag(MultitouchEvent multitouch) {
        touchCallback.onMove(multitouch);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The detector runs before forwarding, so gestures are seen even when the wrapped callback
        // consumes the event or throws.
        processMotionEvent(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onPointerDown(MultitouchEvent multitouch) {
        touchCallback.onNewPointer(multitouch);
    }

    @Override
    public void onPointerUp(MultitouchEvent multitouch) {
        touchCallback.onPointerRemoved(multitouch);
    }

    @Override
    public void onAttachedToWindow() {
        Window window = windowRef.get();
        if (window != null) {
            // Nothing to set up when the window is attached.
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        Window windowRef = this.windowRef.get();
        if (windowRef != null) {
            // Stop collecting frame metrics for the detached window.
            if (Build.VERSION.SDK_INT >= 24) {
                WeakHashMap<Window, Window.OnFrameMetricsAvailableListener> listeners =
                        FrameMetricsHolder.listeners;
                if (listeners != null) {
                    // Taking the entry out of the shared map first means the map no longer holds
                    // the listener even if unregistering below throws.
                    Window.OnFrameMetricsAvailableListener listener = listeners.remove(windowRef);
                    if (listener != null) {
                        // Failures while unregistering are ignored so that detaching always
                        // reaches the wrapped callback.
                        try {
                            windowRef.removeOnFrameMetricsAvailableListener(listener);
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
        super.onDetachedFromWindow();
    }
}
