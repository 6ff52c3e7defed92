/*
 * Acts as a no-argument function whose every invoke() builds a new CacheHandler; ServiceLocator's
 * cacheHandler delegate runs it once and returns the cached object.
 */
package app.service.registry;

import sdk.session.CacheHandler;

import kotlin.jvm.internal.Lambda;

public final class CacheHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final CacheHandlerFactory INSTANCE = new CacheHandlerFactory();

    public CacheHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CacheHandler();
    }
}
