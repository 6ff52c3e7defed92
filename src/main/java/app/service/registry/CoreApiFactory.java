package app.service.registry;

import sdk.core.CoreApi;

import m.u.c.n_2;

/**
 * Lazy factory for the core API slot; each call builds a new CoreApi.
 */
public final class CoreApiFactory extends n_2 implements m.u.b.a_2 {

    public static final CoreApiFactory INSTANCE = new CoreApiFactory();

    public CoreApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CoreApi();
    }
}
