package app.service.registry;

import app.tracking.HandlerRegistry;

import m.u.c.n_2;

/**
 * Lazy factory for the crash tracking slot; every invoke returns a new HandlerRegistry.
 */
public final class CrashTrackingHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final CrashTrackingHandlerFactory INSTANCE = new CrashTrackingHandlerFactory();

    public CrashTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HandlerRegistry();
    }
}
