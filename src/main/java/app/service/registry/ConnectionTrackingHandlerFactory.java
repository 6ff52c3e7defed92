package app.service.registry;

import app.network.ConnectionTrackingHandler;

import m.u.c.n_2;

/**
 * Lazy factory for the connection tracking slot; each call builds a new ConnectionTrackingHandler
 * instance.
 */
public final class ConnectionTrackingHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final ConnectionTrackingHandlerFactory INSTANCE = new ConnectionTrackingHandlerFactory();

    public ConnectionTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ConnectionTrackingHandler();
    }
}
