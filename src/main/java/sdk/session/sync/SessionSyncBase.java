package sdk.session.sync;

import app.api.model.CheckResponse;
import app.service.registry.ServiceLocator;
import sdk.core.android.recorder.session.CachedSession;
import sdk.session.CacheHandler;
import sdk.session.SessionInstance;
import sdk.session.SessionManager;

/**
 * Base of the classes that talk to the server for the live session or for a cached one.
 */
public abstract class SessionSyncBase {

    public CacheHandler getCacheHandler() {
        // The handler is looked up on each call rather than kept in a field.
        return (CacheHandler) ServiceLocator.cacheHandler.getValue();
    }

    public SessionManager getSessionHandler() {
        return ServiceLocator.INSTANCE.getSessionHandler();
    }

    /**
     * The check response of the cached session being sent, or of the live session.
     */
    public CheckResponse getSessionStartResponse(boolean cached) {
        if (cached) {
            // This is null while no cached session is being sent, and also before its check
            // response arrives.
            CachedSession session = getCacheHandler().currentSession;
            return session != null ? session.sessionStartResponse : null;
        }
        SessionInstance session = getSessionHandler().currentSession;
        // This is null when there is no live session or its check response has not arrived yet.
        return session != null ? session.checkResponse : null;
    }
}
