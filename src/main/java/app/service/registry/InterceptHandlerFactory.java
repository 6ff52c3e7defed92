/*
 * Acts as a no-argument function whose every invoke() builds a new InterceptHandler;
 * ServiceLocator's interceptHandler delegate calls it on first read and caches it.
 */
package app.service.registry;

import app.intercept.InterceptHandler;

import kotlin.jvm.internal.Lambda;

public final class InterceptHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final InterceptHandlerFactory INSTANCE = new InterceptHandlerFactory();

    public InterceptHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new InterceptHandler();
    }
}
