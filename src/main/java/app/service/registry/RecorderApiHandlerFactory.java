package app.service.registry;

import sdk.session.sync.SessionInitializer;

import m.u.c.n_2;

/**
 * Lazy factory for the recorder API slot; every invoke returns a new SessionInitializer.
 */
public final class RecorderApiHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final RecorderApiHandlerFactory INSTANCE = new RecorderApiHandlerFactory();

    public RecorderApiHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionInitializer();
    }
}
