package app.service.registry;

import app.activity.tracking.ActivityTracker;
import app.activity.tracking.VideoCaptureManager;
import app.analytics.AnalyticsManager;
import app.upload.recording.RecordingUploader;
import sdk.session.SessionManager;
import sdk.session.sync.SessionInitializer;

import m.d;
import m.u.c.b0;
import m.u.c.t_2;
import m.z.h_2;

/**
 * Registry of lazily built singletons; each delegate field holds a zero-argument factory, and
 * getValue on it creates the object on first use and returns it afterwards.
 */
public final class ServiceLocator {
    public static final d coreApi$delegate;
    public static final d recorderApiHandler$delegate;
    public static final d uploadApiHandler$delegate;
    public static final d crashTrackingHandler$delegate;
    public static final d anrTrackingHandler$delegate;
    public static final d tracker$delegate;
    public static final d screenLifecycleHandler$delegate;
    public static final d videoCaptureHandler$delegate;
    public static final d noRenderingScreenshotHandler$delegate;
    public static final d nativeScreenshotHandler$delegate;
    public static final d blueprintScreenshotHandler$delegate;
    public static final d iconBlueprintScreenshotHandler$delegate;
    public static final d wireframeScreenshotHandler$delegate;
    public static final d applicationTimeInfoHandler$delegate;
    public static final d sessionHandler$delegate;
    public static final d cacheHandler$delegate;
    public static final d interceptHandler$delegate;
    public static final d connectionTrackingHandler$delegate;

    static {
        // The instance is assigned before the delegates are built, so nothing here depends on a
        // delegate existing yet.
        ServiceLocator locator = new ServiceLocator();
        instance = locator;
        // Each factory is only wrapped here, not invoked, so class loading builds none of the
        // registered objects.
        coreApi$delegate = k.a.n.a_2.G1(CoreApiFactory.INSTANCE);
        recorderApiHandler$delegate = k.a.n.a_2.G1(RecorderApiHandlerFactory.INSTANCE);
        uploadApiHandler$delegate = k.a.n.a_2.G1(UploadApiHandlerFactory.INSTANCE);
        crashTrackingHandler$delegate = k.a.n.a_2.G1(CrashTrackingHandlerFactory.INSTANCE);
        anrTrackingHandler$delegate = k.a.n.a_2.G1(AnrTrackingHandlerFactory.INSTANCE);
        tracker$delegate = k.a.n.a_2.G1(TrackerFactory.INSTANCE);
        screenLifecycleHandler$delegate = k.a.n.a_2.G1(ScreenLifecycleHandlerFactory.INSTANCE);
        videoCaptureHandler$delegate = k.a.n.a_2.G1(VideoCaptureHandlerFactory.INSTANCE);
        noRenderingScreenshotHandler$delegate = k.a.n.a_2.G1(NoRenderingScreenshotHandlerFactory.INSTANCE);
        nativeScreenshotHandler$delegate = k.a.n.a_2.G1(NativeScreenshotHandlerFactory.INSTANCE);
        blueprintScreenshotHandler$delegate = k.a.n.a_2.G1(BlueprintScreenshotHandlerFactory.INSTANCE);
        iconBlueprintScreenshotHandler$delegate = k.a.n.a_2.G1(IconBlueprintScreenshotHandlerFactory.INSTANCE);
        wireframeScreenshotHandler$delegate = k.a.n.a_2.G1(WireframeScreenshotHandlerFactory.INSTANCE);
        applicationTimeInfoHandler$delegate = k.a.n.a_2.G1(ApplicationTimeInfoHandlerFactory.INSTANCE);
        sessionHandler$delegate = k.a.n.a_2.G1(SessionHandlerFactory.INSTANCE);
        cacheHandler$delegate = k.a.n.a_2.G1(CacheHandlerFactory.INSTANCE);
        interceptHandler$delegate = k.a.n.a_2.G1(InterceptHandlerFactory.INSTANCE);
        connectionTrackingHandler$delegate = k.a.n.a_2.G1(ConnectionTrackingHandlerFactory.INSTANCE);
    }

    public final ActivityTracker getScreenLifecycleHandler() {
        d delegate = screenLifecycleHandler$delegate;
        // The property slot must match this delegate's position in the metadata array:
        // screenLifecycleHandler is the seventh entry, index 6. A shifted index would name the
        // wrong property without changing the returned value.
        h_2 property = $$delegatedProperties[6];
        // The cast target must match what ScreenLifecycleHandlerFactory returns, or this throws
        // ClassCastException on first call.
        return (ActivityTracker)delegate.getValue();
    }

    public final SessionManager getSessionHandler() {
        d delegate = sessionHandler$delegate;
        // sessionHandler sits at index 14 of the metadata array.
        h_2 property = $$delegatedProperties[14];
        return (SessionManager)delegate.getValue();
    }

    public final AnalyticsManager getTracker() {
        d delegate = tracker$delegate;
        // tracker sits at index 5 of the metadata array.
        h_2 property = $$delegatedProperties[5];
        return (AnalyticsManager)delegate.getValue();
    }

    public final RecordingUploader getUploadApiHandler() {
        d delegate = uploadApiHandler$delegate;
        // uploadApiHandler sits at index 2 of the metadata array.
        h_2 property = $$delegatedProperties[2];
        return (RecordingUploader)delegate.getValue();
    }

    public final VideoCaptureManager getVideoCaptureHandler() {
        d delegate = videoCaptureHandler$delegate;
        // videoCaptureHandler sits at index 7 of the metadata array.
        h_2 property = $$delegatedProperties[7];
        return (VideoCaptureManager)delegate.getValue();
    }

    /**
     * Entries must stay in the same order as the delegate fields, since getters read them by fixed
     * index; adding a delegate means appending here and updating indexes.
     */
    public static final h_2[] $$delegatedProperties;
    public static final ServiceLocator instance;

    static {
        // This array is filled in a later static block than the delegates, so no getter may run
        // during the first static block.
        $$delegatedProperties = new h_2[]{
                (new t_2(b0.a(ServiceLocator.class), "smartlookApi", "getSmartlookApi()Lcom/smartlook/sdk/smartlook/SmartlookApi;")),
                (new t_2(b0.a(ServiceLocator.class), "recorderApiHandler", "getRecorderApiHandler()Lcom/smartlook/sdk/smartlook/api/handlers/RecorderApiHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "uploadApiHandler", "getUploadApiHandler()Lcom/smartlook/sdk/smartlook/api/handlers/UploadApiHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "crashTrackingHandler", "getCrashTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/CrashTrackingHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "anrTrackingHandler", "getAnrTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/ANRTrackingHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "tracker", "getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "screenLifecycleHandler", "getScreenLifecycleHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ScreenLifecycleHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "videoCaptureHandler", "getVideoCaptureHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/VideoCaptureHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "noRenderingScreenshotHandler", "getNoRenderingScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/NoRenderingScreenshotHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "nativeScreenshotHandler", "getNativeScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/NativeScreenshotHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "blueprintScreenshotHandler", "getBlueprintScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/BlueprintScreenshotHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "iconBlueprintScreenshotHandler", "getIconBlueprintScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/BlueprintScreenshotHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "wireframeScreenshotHandler", "getWireframeScreenshotHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/screenCapture/WireframeScreenshotHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "applicationTimeInfoHandler", "getApplicationTimeInfoHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ApplicationTimeInfoHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "sessionHandler", "getSessionHandler()Lcom/smartlook/sdk/smartlook/analytics/SessionHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "cacheHandler", "getCacheHandler()Lcom/smartlook/sdk/smartlook/analytics/CacheHandler;")),
                (new t_2(b0.a(ServiceLocator.class), "interceptHandler", "getInterceptHandler()Lcom/smartlook/sdk/smartlook/interceptors/helpers/InterceptHelper;")),
                (new t_2(b0.a(ServiceLocator.class), "connectionTrackingHandler", "getConnectionTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/connection/ConnectionTrackingHandler;"))
        };
    }


    /**
     * Static shortcut so callers need not go through the instance field.
     */
    public static final VideoCaptureManager getVideoCaptureHandlerInstance() {
        return instance.getVideoCaptureHandler();
    }

    public static final AnalyticsManager getTrackerInstance() {
        return instance.getTracker();
    }

    public static final RecordingUploader getUploadApiHandlerInstance() {
        return instance.getUploadApiHandler();
    }

    /**
     * Reads the delegate directly rather than through an instance getter; recorderApiHandler is
     * metadata index 1.
     */
    public static final SessionInitializer getRecorderApiHandlerInstance() {
        d delegate = recorderApiHandler$delegate;
        h_2 property = $$delegatedProperties[1];
        return (SessionInitializer)delegate.getValue();
    }
}
