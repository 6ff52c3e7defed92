package app.service.registry;

import app.analytics.AnalyticsManager;

import m.u.c.n_2;

/**
 * Lazy factory for the tracker slot; each call builds a new AnalyticsManager.
 */
public final class TrackerFactory extends n_2 implements m.u.b.a_2 {

    public static final TrackerFactory INSTANCE = new TrackerFactory();

    public TrackerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AnalyticsManager();
    }
}
