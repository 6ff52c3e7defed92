package app.activity.tracking;

import app.service.registry.ServiceLocator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy supplier for the tracker field, resolved through ServiceLocator.
 */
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
