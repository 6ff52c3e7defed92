/*
 * Zero-argument function returning the connection tracking handler from the service locator, used
 * as the initializer of a Kotlin lazy property.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.service.registry.ServiceLocator;

public final class ConnectionTrackingHandlerProvider extends Lambda implements Function0 {
    public static final ConnectionTrackingHandlerProvider INSTANCE = new ConnectionTrackingHandlerProvider();

    public ConnectionTrackingHandlerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Runs only when the lazy property is first read.
        return ServiceLocator.connectionTrackingHandler.getValue();
    }
}
