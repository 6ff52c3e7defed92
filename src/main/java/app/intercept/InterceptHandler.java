package app.intercept;

/**
 * Watches the host app's HTTP calls for the recording; the service locator holds it.
 */
public final class InterceptHandler {
}
