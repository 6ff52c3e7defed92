package core.api.client;

import sdk.api.http.RequestExecutor;

/**
 * Holds the executor of the current session's server calls; closing a session shuts it down and
 * drops it.
 */
public final class ApiClientHolder {
    /**
     * Null when no session is open. It is replaced for each new session.
     */
    public RequestExecutor requestExecutor;
}
