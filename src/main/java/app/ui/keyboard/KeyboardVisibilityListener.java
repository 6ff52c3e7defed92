/*
 * Layout callback that infers whether the soft keyboard is on screen by comparing the window's
 * visible display frame with the root view's height. The last known state and the last shown
 * keyboard frame live in static fields of KeyboardMonitor, so all instances share them. Only a
 * change from that state leads to further work. On each change it logs the state and frame, then
 * builds a KeyboardEvent stamped with the current time. It adds that event to the current session
 * when the session is recording and not flushing.
 */
package app.ui.keyboard;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import app.activity.tracking.SessionHolder;
import app.telemetry.model.KeyboardEvent;
import app.telemetry.model.ViewFrame;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;
import sdk.session.SessionInstance;
import sdk.session.SessionManager;
import sdk.storage.Logger;

import java.util.Arrays;
import java.util.Objects;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View activityView;
    public final KeyboardMonitor.KeyboardListener listener;
    /**
     * Reused on every layout pass to receive the visible display frame, so no new Rect is needed
     * per callback.
     */
    public final Rect visibleFrame;

    public KeyboardVisibilityListener(View view, KeyboardMonitor.KeyboardListener keyboardListener) {
        this.activityView = view;
        this.listener = keyboardListener;
        this.visibleFrame = new Rect();
    }

    @Override
    public void onGlobalLayout() {
        this.activityView.getWindowVisibleDisplayFrame(this.visibleFrame);
        View rootView = this.activityView.getRootView();
        Intrinsics.checkExpressionValueIsNotNull(rootView, "activityRoot.rootView");
        int height = rootView.getHeight();
        // The keyboard counts as shown when it hides more than 15% of the root view
        boolean keyboardVisible = ((double) (height - this.visibleFrame.height())) > ((double) height) * 0.15d;
        // For a root 2000 pixels tall, a visible frame 1200 tall hides 800, which is more than
        // 300, so the keyboard counts as shown. A visible frame 1900 tall hides only 100. Repeated
        // passes with an unchanged result return here.
        if (keyboardVisible == KeyboardMonitor.isKeyboardVisible) {
            return;
        }
        KeyboardMonitor.isKeyboardVisible = keyboardVisible;
        KeyboardMonitor.KeyboardListener keyboardListener = this.listener;
        String type = keyboardVisible ? "show" : "hide";
        Rect visibleFrame = this.visibleFrame;
        ViewFrame viewFrame = null;
        if (keyboardVisible) {
            int left = visibleFrame.left;
            int bottom = visibleFrame.bottom;
            // The keyboard is taken to fill the area below the visible frame. For a visible frame
            // from 0,0 to 1080,1200 and a root 2000 tall, that gives left 0, top 1200, width 1080
            // and height 800.
            int width = visibleFrame.right - left;
            int frameHeight = height - bottom;
            ViewFrame shownFrame = new ViewFrame(left, bottom, width, frameHeight);
            KeyboardMonitor.lastViewFrame = shownFrame;
            Intrinsics.checkParameterIsNotNull(shownFrame, "viewFrame");
            viewFrame = new ViewFrame(shownFrame.left, shownFrame.top, shownFrame.width, shownFrame.height);
        } else {
            // A hide reports the frame of the most recent show, or an all-zero frame when no show
            // has been seen.
            ViewFrame lastFrame = KeyboardMonitor.lastViewFrame;
            if (lastFrame != null) {
                viewFrame = lastFrame;
            } else {
                viewFrame = new ViewFrame(0, 0, 0, 0);
            }
        }
        // The listener must be a SessionHolder; any other implementation makes this cast throw
        // ClassCastException.
        SessionHolder sessionHolder = (SessionHolder) keyboardListener;
        Objects.requireNonNull(sessionHolder);
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(viewFrame, "viewFrame");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(viewFrame, "viewFrame");
        Object[] formatArgs = new Object[2];
        String state;
        // String switch whose case constants are hash codes, each confirmed by equals. It maps
        // show to visible, hide to hidden, change to changed and anything else to unknown; only
        // show and hide arrive here.
        switch (type.hashCode()) {
            case -1361636432:
                if (type.equals("change")) {
                    state = "changed";
                    break;
                } else {
                    state = "unknown";
                    break;
                }
            case 3202370:
                if (type.equals("hide")) {
                    state = "hidden";
                    break;
                } else {
                    state = "unknown";
                    break;
                }
            case 3529469:
                if (type.equals("show")) {
                    state = "visible";
                    break;
                } else {
                    state = "unknown";
                    break;
                }
            default:
                state = "unknown";
                break;
        }
        formatArgs[0] = state;
        Intrinsics.checkParameterIsNotNull(viewFrame, "viewFrame");
        Object[] frameArgs = {Integer.valueOf(viewFrame.left), Integer.valueOf(viewFrame.top), Integer.valueOf(viewFrame.width), Integer.valueOf(viewFrame.height)};
        formatArgs[1] = CommonUtils.formatArgs(frameArgs, 4, "x=[%d] y=[%d] width=[%d] height=[%d]", "java.lang.String.format(format, *args)");
        String message = String.format("Keyboard type=[%s] view frame: %s", Arrays.copyOf(formatArgs, 2));
        Intrinsics.checkExpressionValueIsNotNull(message, "java.lang.String.format(format, *args)");
        Logger.log(-1, "Lifecycle", message);
        SessionManager sessionManager = sessionHolder.analyticsManager.getSessionManager();
        // A mask of 4 makes the event take the current time, so the 0 passed here is ignored.
        KeyboardEvent keyboardEvent = new KeyboardEvent(type, viewFrame, 0L, 4);
        if (sessionManager.currentSession != null && sessionManager.analytics.isSessionRecording()) {
            SessionInstance sessionInstance = sessionManager.currentSession;
            // Events that arrive while the session is flushing, or when no session is recording,
            // are dropped rather than queued.
            if (!sessionInstance.isFlushing.get()) {
                sessionInstance.keyboardEvents.add(keyboardEvent);
            }
        }
    }
}
