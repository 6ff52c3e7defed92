/*
 * Adapts the detector to a View.OnTouchListener. Each touch event first runs through
 * processMotionEvent, whose four hooks go to the matching MultitouchCallback methods. The event
 * then goes to an optional wrapped listener, whose answer decides whether it counts as consumed.
 */
package gesture.multitouch.listener;

import android.view.MotionEvent;
import android.view.View;

import app.telemetry.model.MultitouchEvent;

import gesture.multitouch.MultiTouchDetector;
import gesture.multitouch.TouchHandler;

public final class MultiTouchListener extends MultiTouchDetector implements View.OnTouchListener {

    public final View.OnTouchListener wrappedListener;
    public final TouchHandler.MultitouchCallback touchCallback;

    public MultiTouchListener(View.OnTouchListener onTouchListener, TouchHandler.MultitouchCallback touchCallback) {
        this.wrappedListener = onTouchListener;
        this.touchCallback = touchCallback;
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
    public void onPointerDown(MultitouchEvent multitouch) {
        touchCallback.onNewPointer(multitouch);
    }

    @Override
    public void onPointerUp(MultitouchEvent multitouch) {
        touchCallback.onPointerRemoved(multitouch);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        processMotionEvent(event);
        // With no wrapped listener the event is reported as not consumed, which leaves the view's
        // own handling in place.
        return wrappedListener != null ? wrappedListener.onTouch(v, event) : false;
    }
}
