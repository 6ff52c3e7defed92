package app.ui.keyboard;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

import app.telemetry.model.ViewFrame;

/**
 * State of the soft keyboard watch: the registered layout listener, whether the keyboard shows and
 * its last frame.
 */
public final class KeyboardMonitor {
    /**
     * Held weakly so that this static field does not keep the listener, or anything it references,
     * from being collected.
     */
    public static WeakReference<ViewTreeObserver.OnGlobalLayoutListener> listenerRef;
    public static boolean isKeyboardVisible;
    public static ViewFrame lastViewFrame;

    private KeyboardMonitor() {
    }

    /**
     * Receives the keyboard's show and hide events.
     */
    public interface KeyboardListener {
    }
}
