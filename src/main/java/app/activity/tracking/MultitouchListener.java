/*
 * Receives multitouch callbacks for one view and forwards each event to the ActivityTracker. Each
 * of the four callbacks follows the same steps: it checks the event, logs the action name, logs
 * the event as JSON and then calls ActivityTracker.trackTouch. The callbacks differ only in the
 * action name they log and the boolean they pass to trackTouch, which is true only for clicks.
 */
package app.activity.tracking;

import android.view.View;

import app.telemetry.model.MultitouchEvent;
import gesture.multitouch.TouchHandler;
import kotlin.jvm.internal.Intrinsics;
import sdk.storage.JsonUtils;
import sdk.storage.Logger;

public final class MultitouchListener implements TouchHandler.MultitouchCallback {
    /**
     * Tracker that receives every forwarded touch event.
     */
    public final ActivityTracker tracker;
    /**
     * View whose touches this listener reports; passed unchanged to trackTouch.
     */
    public final View view;

    public MultitouchListener(ActivityTracker activityTracker, View view) {
        this.tracker = activityTracker;
        this.view = view;
    }

    /**
     * Reports a pointer that has just touched down; it is forwarded as a non-click.
     */
    public void onNewPointer(MultitouchEvent multitouchEvent) {
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        String action = "NewPointer";
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        Logger.logCategory(6, 2, "MultitouchDetection", "action=[" + action + ']');
        StringBuilder sb = new StringBuilder();
        // A null JSON string is replaced by an empty one so the second log line is still written,
        // just empty.
        String eventJson = JsonUtils.toJsonString(multitouchEvent.toJson());
        if (eventJson == null) {
            eventJson = "";
        }
        sb.append(eventJson);
        sb.append("");
        Logger.logCategory(6, 2, "MultitouchDetection", sb.toString());
        ActivityTracker.trackTouch(this.tracker, multitouchEvent, this.view, false);
    }

    /**
     * Reports a click; the only callback that passes true as trackTouch's last argument.
     */
    public void onClick(MultitouchEvent multitouchEvent) {
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        String action = "Click";
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        Logger.logCategory(6, 2, "MultitouchDetection", "action=[" + action + ']');
        StringBuilder sb = new StringBuilder();
        String eventJson = JsonUtils.toJsonString(multitouchEvent.toJson());
        if (eventJson == null) {
            eventJson = "";
        }
        sb.append(eventJson);
        sb.append("");
        Logger.logCategory(6, 2, "MultitouchDetection", sb.toString());
        // The true flag marks this event as a click for the tracker.
        ActivityTracker.trackTouch(this.tracker, multitouchEvent, this.view, true);
    }

    /**
     * Reports pointer movement; it goes through the same log-and-forward steps as onNewPointer.
     */
    public void onMove(MultitouchEvent multitouchEvent) {
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        String action = "Move";
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        Logger.logCategory(6, 2, "MultitouchDetection", "action=[" + action + ']');
        StringBuilder sb = new StringBuilder();
        String eventJson = JsonUtils.toJsonString(multitouchEvent.toJson());
        if (eventJson == null) {
            eventJson = "";
        }
        sb.append(eventJson);
        sb.append("");
        Logger.logCategory(6, 2, "MultitouchDetection", sb.toString());
        ActivityTracker.trackTouch(this.tracker, multitouchEvent, this.view, false);
    }

    /**
     * Reports a lifted pointer; it is still forwarded as a non-click, so the tracker sees the
     * removal as an ordinary touch event.
     */
    public void onPointerRemoved(MultitouchEvent multitouchEvent) {
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        String action = "PointerRemoved";
        Intrinsics.checkParameterIsNotNull(action, "action");
        Intrinsics.checkParameterIsNotNull(multitouchEvent, "multitouch");
        Logger.logCategory(6, 2, "MultitouchDetection", "action=[" + action + ']');
        StringBuilder sb = new StringBuilder();
        String eventJson = JsonUtils.toJsonString(multitouchEvent.toJson());
        if (eventJson == null) {
            eventJson = "";
        }
        sb.append(eventJson);
        sb.append("");
        Logger.logCategory(6, 2, "MultitouchDetection", sb.toString());
        ActivityTracker.trackTouch(this.tracker, multitouchEvent, this.view, false);
    }
}
