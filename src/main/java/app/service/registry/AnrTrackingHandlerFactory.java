package app.service.registry;

import app.tracking.TrackerHolder;

import m.u.c.n_2;

/**
 * Lazy factory for the ANR tracking slot; each call returns a new TrackerHolder.
 */
public final class AnrTrackingHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final AnrTrackingHandlerFactory INSTANCE = new AnrTrackingHandlerFactory();

    public AnrTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TrackerHolder();
    }
}
