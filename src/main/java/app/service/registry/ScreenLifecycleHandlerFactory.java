package app.service.registry;

import app.activity.tracking.ActivityTracker;

import m.u.c.n_2;

/**
 * Lazy factory for the screen lifecycle slot; each call builds a new ActivityTracker instance.
 */
public final class ScreenLifecycleHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final ScreenLifecycleHandlerFactory INSTANCE = new ScreenLifecycleHandlerFactory();

    public ScreenLifecycleHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActivityTracker();
    }
}
