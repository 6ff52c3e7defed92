package app.tracking;

import app.event.AnrEvent;
import sdk.session.analytics.AnalyticsManager;

/**
 * Tracks each "application not responding" the watchdog reports, with the main thread's stack.
 */
public final class AnrListener {
    public final TrackerHolder trackerHolder;

    public AnrListener(TrackerHolder trackerHolder) {
        this.trackerHolder = trackerHolder;
    }

    /**
     * Called on the watchdog thread, since the main thread is the one hung.
     */
    public void onAppNotResponding(String mainThreadTrace) {
        ((AnalyticsManager) trackerHolder.trackerDelegate.getValue()).track(new AnrEvent(mainThreadTrace, null));
    }
}
