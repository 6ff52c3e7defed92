/*
 * Acts as a no-argument function whose every invoke() builds a new ApplicationTimeInfoHandler;
 * ServiceLocator's applicationTimeInfoHandler delegate calls it on first read and caches that
 * object.
 */
package app.service.registry;

import app.activity.tracking.ApplicationTimeInfoHandler;

import kotlin.jvm.internal.Lambda;

public final class ApplicationTimeInfoHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final ApplicationTimeInfoHandlerFactory INSTANCE = new ApplicationTimeInfoHandlerFactory();

    public ApplicationTimeInfoHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ApplicationTimeInfoHandler();
    }
}
