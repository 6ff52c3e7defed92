package gesture.multitouch;

import app.telemetry.model.MultitouchEvent;

/**
 * Hooks the touch detection into one window or popup. installCallbacks answers 0 when installed,
 * 1 when already installed and 2 when it failed.
 */
public abstract class TouchHandler {

    /**
     * Both callbacks are handed to the target. A result of 1 means nothing new was installed.
     */
    public abstract int installCallbacks(MultitouchCallback touchCallback, AttachmentCallback attachmentCallback);

    /**
     * Receives the detected gestures.
     */
    public interface MultitouchCallback {
        void onClick(MultitouchEvent multitouchEvent);

        void onMove(MultitouchEvent multitouchEvent);

        void onNewPointer(MultitouchEvent multitouchEvent);

        void onPointerRemoved(MultitouchEvent multitouchEvent);
    }

    /**
     * Is handed along with the touch callback to the window it is installed on.
     */
    public interface AttachmentCallback {
    }
}
