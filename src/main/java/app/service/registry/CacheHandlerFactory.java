package app.service.registry;

import sdk.session.CacheHandler;

import m.u.c.n_2;

/**
 * Lazy factory for the cache slot; every invoke returns a new CacheHandler.
 */
public final class CacheHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final CacheHandlerFactory INSTANCE = new CacheHandlerFactory();

    public CacheHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CacheHandler();
    }
}
