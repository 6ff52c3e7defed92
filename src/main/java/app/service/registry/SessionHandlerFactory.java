package app.service.registry;

import sdk.session.SessionManager;

import m.u.c.n_2;

/**
 * Lazy factory for the session slot; every invoke returns a new SessionManager.
 */
public final class SessionHandlerFactory extends n_2 implements m.u.b.a_2 {

    public static final SessionHandlerFactory INSTANCE = new SessionHandlerFactory();

    public SessionHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionManager();
    }
}
