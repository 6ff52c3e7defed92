package app.activity.tracking;

import app.service.registry.ServiceLocator;
import app.ui.keyboard.KeyboardMonitor;
import sdk.session.analytics.AnalyticsManager;

/**
 * Hands keyboard events of the tracked activity to the session through the tracker.
 */
public final class SessionHolder implements KeyboardMonitor.KeyboardListener {
    public final ActivityTracker activityTracker;
    /**
     * Looked up once, when the holder is made, and kept for its lifetime.
     */
    public final AnalyticsManager analyticsManager = ServiceLocator.getTrackerInstance();

    public SessionHolder(ActivityTracker activityTracker) {
        this.activityTracker = activityTracker;
    }
}
