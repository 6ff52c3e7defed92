/*
 * Acts as a no-argument function whose every invoke() builds a new SessionManager;
 * ServiceLocator's sessionHandler delegate calls it once for getSessionHandler.
 */
package app.service.registry;

import sdk.session.SessionManager;

import kotlin.jvm.internal.Lambda;

public final class SessionHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final SessionHandlerFactory INSTANCE = new SessionHandlerFactory();

    public SessionHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionManager();
    }
}
