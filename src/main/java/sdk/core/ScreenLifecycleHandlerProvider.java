/*
 * Zero-argument function that returns the screen lifecycle handler from the locator singleton,
 * serving as the initializer of a Kotlin lazy property.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.service.registry.ServiceLocator;

public final class ScreenLifecycleHandlerProvider extends Lambda implements Function0 {
    public static final ScreenLifecycleHandlerProvider INSTANCE = new ScreenLifecycleHandlerProvider();

    public ScreenLifecycleHandlerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Returned as Object, so callers must cast it to the handler type.
        return ServiceLocator.INSTANCE.getScreenLifecycleHandler();
    }
}
