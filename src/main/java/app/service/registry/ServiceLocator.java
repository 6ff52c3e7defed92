/*
 * Holds one lazily built object for each tracking, capture, screenshot, upload and session
 * service, so every reader of a delegate gets the same object. Each public static Lazy field wraps
 * the matching factory's INSTANCE; the factory runs on the first getValue() and its result is
 * cached for later reads. Typed getters cast that cached value to the factory's return type and
 * read the matching entry of the properties array, whose order must stay in step with the getter
 * indices. Static shortcuts let callers skip INSTANCE, and getStorageHandler reads its delegate
 * without INSTANCE or properties.
 */
package app.service.registry;

import app.activity.tracking.ActivityTracker;
import app.activity.tracking.VideoCaptureManager;
import sdk.session.analytics.AnalyticsManager;
import app.upload.recording.RecordingUploader;
import sdk.session.CacheHandler;
import sdk.session.SessionManager;
import sdk.session.sync.SessionInitializer;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ServiceLocator {
    /**
     * The eighteen delegates are declared in the same order as the properties array, so a field's
     * position gives its index, starting here at 0 and ending at 17 with
     * connectionTrackingHandler.
     */
    public static final Lazy coreApi;
    public static final Lazy recorderApiHandler;
    public static final Lazy uploadApiHandler;
    /**
     * This delegate and anrTrackingHandler have no typed getter in this class, so callers cast
     * getValue() themselves: to HandlerRegistry here and to TrackerHolder for the next field.
     */
    public static final Lazy crashTrackingHandler;
    public static final Lazy anrTrackingHandler;
    /**
     * TrackerFactory builds an AnalyticsManager for this delegate, which is the type getTracker
     * and getTrackerInstance cast to.
     */
    public static final Lazy tracker;
    public static final Lazy screenLifecycleHandler;
    public static final Lazy videoCaptureHandler;
    /**
     * The five screenshot delegates build different objects: a BlankBitmapSource, a
     * NativeScreenshotHandler, a ViewOutlineDecorator with false, a ViewOutlineDecorator with
     * true, and a HighlightRenderer. So the two blueprint delegates hold separate decorators.
     */
    public static final Lazy noRenderingScreenshotHandler;
    public static final Lazy nativeScreenshotHandler;
    public static final Lazy blueprintScreenshotHandler;
    public static final Lazy iconBlueprintScreenshotHandler;
    public static final Lazy wireframeScreenshotHandler;
    public static final Lazy applicationTimeInfoHandler;
    public static final Lazy sessionHandler;
    public static final Lazy cacheHandler;
    public static final Lazy interceptHandler;
    public static final Lazy connectionTrackingHandler;

    static {
        // The INSTANCE is assigned before the delegates are built, so nothing here depends on a
        // delegate existing yet.
        ServiceLocator locator = new ServiceLocator();
        INSTANCE = locator;
        // kotlin.LazyKt.lazy with a single initializer uses synchronized mode, so concurrent first
        // reads still run each factory once; creating these wrappers runs no factory, so class
        // initialization builds no service.
        coreApi = kotlin.LazyKt.lazy(CoreApiFactory.INSTANCE);
        recorderApiHandler = kotlin.LazyKt.lazy(RecorderApiHandlerFactory.INSTANCE);
        uploadApiHandler = kotlin.LazyKt.lazy(UploadApiHandlerFactory.INSTANCE);
        crashTrackingHandler = kotlin.LazyKt.lazy(CrashTrackingHandlerFactory.INSTANCE);
        anrTrackingHandler = kotlin.LazyKt.lazy(AnrTrackingHandlerFactory.INSTANCE);
        tracker = kotlin.LazyKt.lazy(TrackerFactory.INSTANCE);
        screenLifecycleHandler = kotlin.LazyKt.lazy(ScreenLifecycleHandlerFactory.INSTANCE);
        videoCaptureHandler = kotlin.LazyKt.lazy(VideoCaptureHandlerFactory.INSTANCE);
        noRenderingScreenshotHandler = kotlin.LazyKt.lazy(NoRenderingScreenshotHandlerFactory.INSTANCE);
        nativeScreenshotHandler = kotlin.LazyKt.lazy(NativeScreenshotHandlerFactory.INSTANCE);
        blueprintScreenshotHandler = kotlin.LazyKt.lazy(BlueprintScreenshotHandlerFactory.INSTANCE);
        iconBlueprintScreenshotHandler = kotlin.LazyKt.lazy(IconBlueprintScreenshotHandlerFactory.INSTANCE);
        wireframeScreenshotHandler = kotlin.LazyKt.lazy(WireframeScreenshotHandlerFactory.INSTANCE);
        applicationTimeInfoHandler = kotlin.LazyKt.lazy(ApplicationTimeInfoHandlerFactory.INSTANCE);
        sessionHandler = kotlin.LazyKt.lazy(SessionHandlerFactory.INSTANCE);
        cacheHandler = kotlin.LazyKt.lazy(CacheHandlerFactory.INSTANCE);
        interceptHandler = kotlin.LazyKt.lazy(InterceptHandlerFactory.INSTANCE);
        connectionTrackingHandler = kotlin.LazyKt.lazy(ConnectionTrackingHandlerFactory.INSTANCE);
    }

    /**
     * Index 6 is the screenLifecycleHandler entry of properties. The cast holds only while
     * ScreenLifecycleHandlerFactory returns an ActivityTracker; another type would throw
     * ClassCastException on the first read.
     */
    public final ActivityTracker getScreenLifecycleHandler() {
        Lazy delegate = screenLifecycleHandler;
        KProperty property = properties[6];
        return (ActivityTracker)delegate.getValue();
    }

    /**
     * Index 14 is the sessionHandler entry; the cast matches SessionHandlerFactory, which returns
     * a SessionManager.
     */
    public final SessionManager getSessionHandler() {
        Lazy delegate = sessionHandler;
        KProperty property = properties[14];
        return (SessionManager)delegate.getValue();
    }

    /**
     * Index 5 is the tracker entry; the cast matches TrackerFactory's AnalyticsManager.
     */
    public final AnalyticsManager getTracker() {
        Lazy delegate = tracker;
        KProperty property = properties[5];
        return (AnalyticsManager)delegate.getValue();
    }

    /**
     * Index 2 is the uploadApiHandler entry; the cast matches UploadApiHandlerFactory's
     * RecordingUploader.
     */
    public final RecordingUploader getUploadApiHandler() {
        Lazy delegate = uploadApiHandler;
        KProperty property = properties[2];
        return (RecordingUploader)delegate.getValue();
    }

    /**
     * Index 7 is the videoCaptureHandler entry; the cast matches VideoCaptureHandlerFactory's
     * VideoCaptureManager.
     */
    public final VideoCaptureManager getVideoCaptureHandler() {
        Lazy delegate = videoCaptureHandler;
        KProperty property = properties[7];
        return (VideoCaptureManager)delegate.getValue();
    }

    /**
     * One reflection entry per delegate, in field order; because getters use fixed indices,
     * inserting or removing an entry shifts every later index and must be mirrored in them.
     */
    public static final KProperty[] properties;
    /**
     * Assigned in the first static block, which runs before the block that fills properties
     * because static initializers run in textual order; both are set once class initialization
     * finishes.
     */
    public static final ServiceLocator INSTANCE;

    static {
        // This block runs after the first one, so properties is still null while the delegates are
        // being created; nothing in that first block reads it.
        properties = new KProperty[]{
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "smartlookApi", "getSmartlookApi()Lcom/smartlook/sdk/smartlook/SmartlookApi;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "recorderApiHandler", "getRecorderApiHandler()Lcom/smartlook/sdk/smartlook/api/handlers/RecorderApiHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "uploadApiHandler", "getUploadApiHandler()Lcom/smartlook/sdk/smartlook/api/handlers/UploadApiHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "crashTrackingHandler", "getCrashTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/CrashTrackingHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "anrTrackingHandler", "getAnrTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/ANRTrackingHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "tracker", "getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "screenLifecycleHandler", "getScreenLifecycleHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ScreenLifecycleHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "videoCaptureHandler", "getVideoCaptureHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/VideoCaptureHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "noRenderingScreenshotHandler", "getNoRenderingScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/NoRenderingScreenshotHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "nativeScreenshotHandler", "getNativeScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/NativeScreenshotHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "blueprintScreenshotHandler", "getBlueprintScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/BlueprintScreenshotHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "iconBlueprintScreenshotHandler", "getIconBlueprintScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/BlueprintScreenshotHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "wireframeScreenshotHandler", "getWireframeScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/WireframeScreenshotHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "applicationTimeInfoHandler", "getApplicationTimeInfoHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ApplicationTimeInfoHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "sessionHandler", "getSessionHandler()Lcom/smartlook/sdk/smartlook/analytics/SessionHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "cacheHandler", "getCacheHandler()Lcom/smartlook/sdk/smartlook/analytics/CacheHandler;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "interceptHandler", "getInterceptHandler()Lcom/smartlook/sdk/smartlook/interceptors/helpers/InterceptHelper;")),
                (new PropertyReference1Impl(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceLocator.class), "connectionTrackingHandler", "getConnectionTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/connection/ConnectionTrackingHandler;"))
        };
    }


    /**
     * Static shortcut so callers need not go through the INSTANCE field.
     */
    public static final VideoCaptureManager getVideoCaptureHandlerInstance() {
        // Each call returns the same cached VideoCaptureManager, since it goes through the
        // INSTANCE getter to the single videoCaptureHandler delegate.
        return INSTANCE.getVideoCaptureHandler();
    }

    public static final CacheHandler getStorageHandler() {
        // The cast matches CacheHandlerFactory's CacheHandler; the first call builds it and later
        // calls return the cached object.
        return (CacheHandler) cacheHandler.getValue();
    }

    public static final AnalyticsManager getTrackerInstance() {
        // Returns the shared AnalyticsManager from the tracker delegate, built on the first call
        // from any path.
        return INSTANCE.getTracker();
    }

    public static final RecordingUploader getUploadApiHandlerInstance() {
        // Returns the shared RecordingUploader; it is built on the first read through this method
        // or getUploadApiHandler.
        return INSTANCE.getUploadApiHandler();
    }

    /**
     * Reads the delegate directly rather than through an INSTANCE getter; recorderApiHandler is
     * metadata index 1.
     */
    public static final SessionInitializer getRecorderApiHandler() {
        Lazy delegate = recorderApiHandler;
        KProperty property = properties[1];
        // The cast holds because RecorderApiHandlerFactory returns a SessionInitializer; the first
        // call builds it and later calls return the same object.
        return (SessionInitializer)delegate.getValue();
    }
}
