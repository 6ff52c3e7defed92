/*
 * Zero-argument function that yields the crash tracking handler held by the service locator; its
 * shared instance initializes a lazy property.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.service.registry.ServiceLocator;

public final class CrashTrackingHandlerProvider extends Lambda implements Function0 {
    /**
     * Holds no state, so one instance serves every caller.
     */
    public static final CrashTrackingHandlerProvider INSTANCE = new CrashTrackingHandlerProvider();

    public CrashTrackingHandlerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ServiceLocator.crashTrackingHandler.getValue();
    }
}
