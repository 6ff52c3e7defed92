/*
 * Holds four handlers that are resolved lazily, each fetched from ServiceLocator the first time
 * its Lazy value is read rather than when the registry is built. Each loader is a zero-argument
 * Kotlin lambda with one static instance, so all registries share the same loaders but each keeps
 * its own Lazy holders and cached values. The properties array carries reflective references for
 * the tracker, session, screen lifecycle and time info properties, in the same order as the four
 * delegates.
 */
package app.tracking;

import app.service.registry.ServiceLocator;


import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class HandlerRegistry {
    public static final String TAG = HandlerRegistry.class.getSimpleName();
    /**
     * Index order matches the delegates below: tracker, session handler, screen lifecycle, time
     * info.
     */
    public static final KProperty[] properties = new KProperty[]{
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HandlerRegistry.class), "tracker", "getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;"),
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HandlerRegistry.class), "sessionHandler", "getSessionHandler()Lcom/smartlook/sdk/smartlook/analytics/SessionHandler;"),
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HandlerRegistry.class), "screenLifecycleHandler", "getScreenLifecycleHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ScreenLifecycleHandler;"),
        new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HandlerRegistry.class), "timeInfoHandler", "getTimeInfoHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ApplicationTimeInfoHandler;")
    };
    /**
     * kotlin.lazy uses synchronized initialization by default, so the loader runs once per holder
     * even under concurrent first reads, and its result is cached.
     */
    public final Lazy trackerDelegate = kotlin.LazyKt.lazy(TrackerLazyLoader.INSTANCE);
    public final Lazy sessionHandlerDelegate = kotlin.LazyKt.lazy(SessionHandlerLoader.INSTANCE);
    public final Lazy screenLifecycleDelegate = kotlin.LazyKt.lazy(ScreenLifecycleLoader.INSTANCE);
    public final Lazy timeInfoDelegate = kotlin.LazyKt.lazy(TimeInfoHandlerLoader.INSTANCE);

    public Thread.UncaughtExceptionHandler exceptionHandler;

    public static final class ScreenLifecycleLoader extends Lambda implements Function0 {
        public static final ScreenLifecycleLoader INSTANCE;

        public ScreenLifecycleLoader() {
            // Arity 0 marks the lambda as taking no arguments, as Function0 requires.
            super(0);
        }

        static {
            INSTANCE = new ScreenLifecycleLoader();
        }

        @Override
        public final Object invoke() {
            return ServiceLocator.INSTANCE.getScreenLifecycleHandler();
        }
    }

    public static final class SessionHandlerLoader extends Lambda implements Function0 {
        public static final SessionHandlerLoader INSTANCE;

        public SessionHandlerLoader() {
            super(0);
        }

        static {
            INSTANCE = new SessionHandlerLoader();
        }

        @Override
        public final Object invoke() {
            return ServiceLocator.INSTANCE.getSessionHandler();
        }
    }

    public static final class TimeInfoHandlerLoader extends Lambda implements Function0 {
        public static final TimeInfoHandlerLoader INSTANCE;

        public TimeInfoHandlerLoader() {
            super(0);
        }

        static {
            INSTANCE = new TimeInfoHandlerLoader();
        }

        @Override
        public final Object invoke() {
            // Reads another Lazy held by ServiceLocator, so this handler is created by that holder
            // rather than by a getter.
            return ServiceLocator.applicationTimeInfoHandler.getValue();
        }
    }

    public static final class TrackerLazyLoader extends Lambda implements Function0 {
        public static final TrackerLazyLoader INSTANCE;

        public TrackerLazyLoader() {
            super(0);
        }

        static {
            INSTANCE = new TrackerLazyLoader();
        }

        @Override
        public final Object invoke() {
            return ServiceLocator.INSTANCE.getTracker();
        }
    }

}
