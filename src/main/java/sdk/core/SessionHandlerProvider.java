/*
 * Zero-argument function that hands back the session handler from the locator singleton, for use
 * as a lazy property initializer.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.service.registry.ServiceLocator;

public final class SessionHandlerProvider extends Lambda implements Function0 {
    public static final SessionHandlerProvider INSTANCE = new SessionHandlerProvider();

    public SessionHandlerProvider() {
        // Declares arity 0 to the Kotlin runtime.
        super(0);
    }

    @Override
    public Object invoke() {
        return ServiceLocator.INSTANCE.getSessionHandler();
    }
}
