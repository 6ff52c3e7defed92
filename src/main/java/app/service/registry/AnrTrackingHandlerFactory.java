/*
 * Acts as a no-argument function whose every invoke() builds a new TrackerHolder; ServiceLocator's
 * anrTrackingHandler delegate calls it on first read and keeps the result.
 */
package app.service.registry;

import app.tracking.TrackerHolder;

import kotlin.jvm.internal.Lambda;

public final class AnrTrackingHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final AnrTrackingHandlerFactory INSTANCE = new AnrTrackingHandlerFactory();

    public AnrTrackingHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new TrackerHolder();
    }
}
