/*
 * Acts as a no-argument function whose every invoke() builds a new HandlerRegistry;
 * ServiceLocator's crashTrackingHandler delegate calls it on first read and caches it.
 */
package app.service.registry;

import app.tracking.HandlerRegistry;

import kotlin.jvm.internal.Lambda;

public final class CrashTrackingHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final CrashTrackingHandlerFactory INSTANCE = new CrashTrackingHandlerFactory();

    public CrashTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new HandlerRegistry();
    }
}
