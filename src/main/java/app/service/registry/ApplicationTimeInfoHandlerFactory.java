package app.service.registry;

import app.activity.tracking.ApplicationTimeInfoHandler;

import m.u.c.n_2;

/**
 * Lazy factory for the application time info slot; builds a fresh ApplicationTimeInfoHandler on
 * each call.
 */
public final class ApplicationTimeInfoHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final ApplicationTimeInfoHandlerFactory INSTANCE = new ApplicationTimeInfoHandlerFactory();

    public ApplicationTimeInfoHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ApplicationTimeInfoHandler();
    }
}
