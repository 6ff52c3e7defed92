package app.api.model;

/**
 * Base of the server's replies: ok tells whether the call succeeded.
 */
public abstract class ApiResponse {
    /**
     * False until the reply sets it.
     */
    public boolean ok;
}
