/*
 * Acts as a no-argument function whose every invoke() builds a new RestHandler; ApiComponents'
 * restHandler delegate calls it on first read and caches it.
 */
package app.service.registry;

import sdk.core.RestHandler;

import kotlin.jvm.internal.Lambda;

public final class RestHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final RestHandlerFactory INSTANCE = new RestHandlerFactory();

    public RestHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new RestHandler();
    }
}
