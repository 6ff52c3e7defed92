package app.activity.tracking;

import app.service.registry.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sdk.session.SessionManager;

/**
 * Lazy supplier for the sessionHandler field, resolved through ServiceLocator.
 */
public final class SessionHandlerProvider extends Lambda implements Function0 {
    public static final SessionHandlerProvider INSTANCE = new SessionHandlerProvider();

    public SessionHandlerProvider() {
        super(0);
    }

    @Override
    public SessionManager invoke() {
        return ServiceLocator.INSTANCE.getSessionHandler();
    }
}
