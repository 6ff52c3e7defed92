package app.service.registry;

import app.intercept.InterceptHandler;

import m.u.c.n_2;

/**
 * Lazy factory for the intercept slot; every invoke returns a new InterceptHandler.
 */
public final class InterceptHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final InterceptHandlerFactory INSTANCE = new InterceptHandlerFactory();

    public InterceptHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterceptHandler();
    }
}
