/*
 * Acts as a no-argument function whose every invoke() builds a new SessionInitializer;
 * ServiceLocator's recorderApiHandler delegate calls it once and getRecorderApiHandler casts that
 * result.
 */
package app.service.registry;

import sdk.session.sync.SessionInitializer;

import kotlin.jvm.internal.Lambda;

public final class RecorderApiHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final RecorderApiHandlerFactory INSTANCE = new RecorderApiHandlerFactory();

    public RecorderApiHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SessionInitializer();
    }
}
