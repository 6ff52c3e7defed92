package app.service.registry;

import app.api.rest.RestHandler;

import m.u.c.n_2;

/**
 * Lazy factory for the REST handler slot; each call builds a new RestHandler.
 */
public final class RestHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final RestHandlerFactory INSTANCE = new RestHandlerFactory();

    public RestHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RestHandler();
    }
}
