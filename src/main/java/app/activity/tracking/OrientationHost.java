package app.activity.tracking;

import android.app.Activity;

/**
 * Orientation listener of the tracked activity; its changes go to the tracker's session.
 */
public final class OrientationHost extends OrientationListener {
    public final ActivityTracker tracker;

    public OrientationHost(ActivityTracker tracker, Activity activity) {
        // The listener is bound to this activity, and the tracker is kept to receive its changes.
        super(activity);
        this.tracker = tracker;
    }
}
