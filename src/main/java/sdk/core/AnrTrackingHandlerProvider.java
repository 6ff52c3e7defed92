/*
 * Zero-argument function that fetches the ANR tracking handler from the service locator; its
 * shared instance seeds a Kotlin lazy property.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.service.registry.ServiceLocator;

public final class AnrTrackingHandlerProvider extends Lambda implements Function0 {
    public static final AnrTrackingHandlerProvider INSTANCE = new AnrTrackingHandlerProvider();

    public AnrTrackingHandlerProvider() {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
    }

    @Override
    public Object invoke() {
        return ServiceLocator.anrTrackingHandler.getValue();
    }
}
