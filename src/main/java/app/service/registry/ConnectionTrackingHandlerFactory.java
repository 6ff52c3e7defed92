/*
 * Acts as a no-argument function whose every invoke() builds a new ConnectionTrackingHandler;
 * ServiceLocator's connectionTrackingHandler delegate calls it on first read and keeps the result.
 */
package app.service.registry;

import app.network.ConnectionTrackingHandler;

import kotlin.jvm.internal.Lambda;

public final class ConnectionTrackingHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final ConnectionTrackingHandlerFactory INSTANCE = new ConnectionTrackingHandlerFactory();

    public ConnectionTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ConnectionTrackingHandler();
    }
}
