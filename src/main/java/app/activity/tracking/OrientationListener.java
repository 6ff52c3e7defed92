/*
 * Turns sensor angle changes into screen rotation values and records a rotation change as an
 * orientation event on the current session. A rotation is kept only when it agrees with the
 * system's portrait or landscape configuration. An event is dispatched only when the tracked
 * activity does not fix its orientation and the session is still open. The last reported rotation
 * is shared by all instances through a static field.
 */
package app.activity.tracking;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.OrientationEventListener;

import java.lang.ref.WeakReference;

import app.telemetry.model.OrientationEvent;
import kotlin.jvm.internal.Intrinsics;
import sdk.session.SessionInstance;
import sdk.storage.events.EventDispatcher;

public abstract class OrientationListener extends OrientationEventListener {
    /**
     * Static, so every listener instance compares against and updates the same value.
     */
    public static int lastOrientation;

    public void onOrientationChanged(int degrees) {
        Integer rotation;
        Integer num2;
        // Negative angles (OrientationEventListener reports -1 when the device is flat) are
        // ignored.
        if (degrees < 0) {
            return;
        }
        // Map the sensor angle onto a rotation value.
        if ((degrees < 0 || 45 < degrees) && (46 > degrees || 135 < degrees)) {
            if (136 <= degrees && 225 >= degrees) {
                num2 = 0;
            } else if (226 > degrees || 315 < degrees) {
                num2 = 0;
            } else {
                num2 = 1;
            }
            rotation = num2;
        } else if (degrees < 0 || 45 < degrees) {
            rotation = 3;
        } else {
            rotation = 0;
        }
        // The two literals are equal, so this configuration check always runs.
        if (Intrinsics.areEqual("nativeapp", "nativeapp")) {
            Resources system = Resources.getSystem();
            Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
            int configOrientation = system.getConfiguration().orientation;
            if (configOrientation == Configuration.ORIENTATION_PORTRAIT) {
                num2 = 0;
            } else if (configOrientation != Configuration.ORIENTATION_LANDSCAPE) {
                num2 = null;
            } else {
                num2 = 1;
            }
            // Rotation is dropped unless 0 pairs with portrait or 1 or 3 pairs with landscape; for
            // example 100 degrees (3) is kept in landscape but dropped in portrait.
            if ((rotation == null || rotation.intValue() != 0 || num2 == null || num2.intValue() != 0) && ((rotation == null || rotation.intValue() != 3) && (rotation == null || rotation.intValue() != 1)
                    || num2 == null || num2.intValue() != 1)) {
                rotation = null;
            }
        }
        if (rotation != null && rotation.intValue() != lastOrientation) {
            int intValue = rotation.intValue();
            // Any subclass must also be an OrientationHost, otherwise this cast throws
            // ClassCastException.
            OrientationHost host = (OrientationHost) this;
            WeakReference<Activity> activityRef = host.tracker.currentActivity;
            if (activityRef != null) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    SessionInstance sessionInstance = host.tracker.getSessionHandler().currentSession;
                    if (sessionInstance != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Activities that lock their orientation produce no events, and neither
                        // does a closed session.
                        if ((activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR
                                || activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR) && !sessionInstance.closed.get()) {
                            EventDispatcher.dispatch(sessionInstance.orientationEvents, new OrientationEvent(currentTimeMillis, intValue));
                        }
                    }
                }
            }
            // Updated even when no event was dispatched (no activity, no session or a locked
            // orientation), so the same rotation is not retried later.
            lastOrientation = rotation.intValue();
        }
    }

    public OrientationListener(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
