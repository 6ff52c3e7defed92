/*
 * Acts as a no-argument function whose every invoke() builds a new ActivityTracker;
 * ServiceLocator's screenLifecycleHandler delegate calls it once and getScreenLifecycleHandler
 * casts the result.
 */
package app.service.registry;

import app.activity.tracking.ActivityTracker;

import kotlin.jvm.internal.Lambda;

public final class ScreenLifecycleHandlerFactory extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final ScreenLifecycleHandlerFactory INSTANCE = new ScreenLifecycleHandlerFactory();

    public ScreenLifecycleHandlerFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ActivityTracker();
    }
}
