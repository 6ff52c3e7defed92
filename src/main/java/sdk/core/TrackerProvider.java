/*
 * Zero-argument function returning the tracker from the locator singleton; its shared instance
 * initializes a Kotlin lazy property, evaluated on first read.
 */
package sdk.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.service.registry.ServiceLocator;

public final class TrackerProvider extends Lambda implements Function0 {
    public static final TrackerProvider INSTANCE = new TrackerProvider();

    public TrackerProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return ServiceLocator.INSTANCE.getTracker();
    }
}
