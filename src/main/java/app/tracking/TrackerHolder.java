/*
 * Lazily fetches only the tracker from ServiceLocator, on the first read of trackerDelegate, in
 * the same way HandlerRegistry handles its four handlers. The properties array holds the one
 * matching reflective property reference, and TrackerLoader is a shared, stateless zero-argument
 * lambda.
 */
package app.tracking;

import app.service.registry.ServiceLocator;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TrackerHolder {

    public static final String TAG = TrackerHolder.class.getSimpleName();
    public static final KProperty[] properties;

    static {
        properties = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackerHolder.class), "tracker","getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;")
        };
    }
    /**
     * Each TrackerHolder has its own holder, so each instance resolves and caches the tracker
     * separately.
     */
    public final Lazy trackerDelegate = kotlin.LazyKt.lazy(TrackerLoader.INSTANCE);

    public static final class TrackerLoader extends Lambda implements Function0 {
        public static final TrackerLoader INSTANCE;

        public TrackerLoader() {
            super(0);
        }

        static {
            INSTANCE = new TrackerLoader();
        }

        @Override
        public final Object invoke() {
            return ServiceLocator.INSTANCE.getTracker();
        }
    }

}
