package app.activity.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

import app.telemetry.model.OrientationEvent;
import kotlin.jvm.internal.Intrinsics;
import sdk.session.SessionInstance;
import sdk.storage.events.EventDispatcher;

public abstract class OrientationListener extends OrientationEventListener {
    public static int lastOrientation;

    /**
     * Negative angles mean the orientation is unknown and are ignored.
     */
    public void onOrientationChanged(int i2) {
        Integer num;
        Integer num2;
        // Angles 46..135 give 3, 226..315 give 1, all others give 0.
        if (i2 < 0) {
            return;
        }
        // Map the sensor angle onto a rotation value.
        if ((i2 < 0 || 45 < i2) && (46 > i2 || 135 < i2)) {
            if (136 <= i2 && 225 >= i2) {
                num2 = 0;
            } else if (226 > i2 || 315 < i2) {
                num2 = 0;
            } else {
                num2 = 1;
            }
            num = num2;
        } else if (i2 < 0 || 45 < i2) {
            num = 3;
        } else {
            num = 0;
        }
        // The sensor result is kept only when it agrees with the configuration orientation: 0 with
        // portrait, 1 or 3 with landscape; otherwise nothing is reported.
        if (Intrinsics.areEqual("nativeapp", "nativeapp")) {
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            int i3 = system.getConfiguration().orientation;
            if (i3 == 1) {
                num2 = 0;
            } else if (i3 != 2) {
                num2 = null;
            } else {
                num2 = 1;
            }
            if ((num == null || num.intValue() != 0 || num2 == null || num2.intValue() != 0) && ((num == null || num.intValue() != 3) && (num == null || num.intValue() != 1)
                    || num2 == null || num2.intValue() != 1)) {
                num = null;
            }
        }
        // Only a change from the last reported value is processed.
        if (num != null && num.intValue() != lastOrientation) {
            int intValue = num.intValue();
            OrientationHost host = (OrientationHost) this;
            WeakReference<Activity> activityRef = host.tracker.currentActivity;
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    SessionInstance sessionInstance = host.tracker.getSessionHandler().currentSession;
                    if (sessionInstance != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Events are sent only when the activity lets the device rotate freely
                        // (unspecified, sensor or full sensor) and the session is still open.
                        if ((activity.getRequestedOrientation() == -1 || activity.getRequestedOrientation() == 4
                                || activity.getRequestedOrientation() == 10) && !sessionInstance.closed.get()) {
                            EventDispatcher.dispatch(sessionInstance.orientationEvents, new OrientationEvent(currentTimeMillis, intValue));
                        }
                    }
                }
            }
            // The new value is stored even if no event was sent, so the same orientation is not
            // processed twice.
            lastOrientation = num.intValue();
        }
    }

    public OrientationListener(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
