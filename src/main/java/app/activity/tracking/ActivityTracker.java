package app.activity.tracking;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.sdk.client.core.analytics.network.connection.ConnectionInfo;
import app.screen.mask.ActivityLifecycleAdapter;
import app.screen.mask.TouchTargetVisitor;
import app.screen.mask.ViewEventFactory;
import app.screen.mask.ViewUtils;
import app.service.registry.ServiceLocator;
import app.telemetry.model.MultitouchEvent;
import app.telemetry.model.OrientationEvent;
import app.telemetry.model.RenderingModeEvent;
import app.telemetry.model.TrackingModeEvent;
import app.telemetry.model.ViewEvent;
import app.ui.keyboard.KeyboardMonitor;
import app.ui.keyboard.KeyboardVisibilityListener;
import app.util.ViewGroupHelper;
import frames.FrameMetricsHolder;
import frames.FrameMetricsListener;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import sdk.core.FlavorRegistry;
import sdk.session.SessionInstance;
import sdk.session.SessionManager;
import sdk.storage.AppContextHolder;
import sdk.storage.ConnectionTypeProvider;
import sdk.storage.DensityUtils;
import sdk.storage.LogUtil;
import sdk.storage.Logger;
import sdk.storage.SdkPrefs;
import sdk.storage.events.EventDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks the foreground activity for the session recorder. It counts started activities, schedules
 * an idle task when the last one stops, remembers focused views per activity and registers
 * fragment callbacks. Lifecycle callbacks arrive on the main thread, and the counters and flags
 * here are plain fields that are not synchronized.
 */
public final class ActivityTracker {
    /**
     * Each collaborator is resolved lazily through its provider on first access, so nothing is
     * created until a getter is called.
     */
    public final Lazy videoCaptureHandler$delegate = kotlin.LazyKt.lazy(VideoCaptureHandlerProvider.INSTANCE);
    public final Lazy tracker$delegate = kotlin.LazyKt.lazy(TrackerProvider.INSTANCE);
    public final Lazy sessionHandler$delegate = kotlin.LazyKt.lazy(SessionHandlerProvider.INSTANCE);
    public final Lazy applicationTimeInfoHandler$delegate = kotlin.LazyKt.lazy(ApplicationTimeInfoHandlerProvider.INSTANCE);

    /**
     * This is held weakly so the tracker never keeps a finished activity alive. It can be null
     * before the first start, and its target can be cleared at any time.
     */
    public WeakReference<Activity> currentActivity;
    /**
     * This counts starts minus stops while tracking is enabled. When it returns to zero, the
     * application-closed task is scheduled.
     */
    public int activityCounter;

    /**
     * These futures belong to idleExecutor. They are cancelled together when an activity starts
     * again within the idle delay.
     */
    public List<Future<?>> scheduledFutures = new ArrayList<>();
    public ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(2);

    /**
     * This is non-null only while an application-closed task is pending after the last activity
     * stopped.
     */
    public ScheduledThreadPoolExecutor idleExecutor;

    /**
     * This is set when a paused activity had a focused view, so the next start can re-emit
     * focus_start for that view.
     */
    public boolean pendingFocusRestore;

    public Point rootSize;

    /**
     * This guards startMonitoring so the setup runs once per start. onActivityStarted clears it
     * first, and the last stop clears it again.
     */
    public final AtomicBoolean settled = new AtomicBoolean(false);
    public String activityKey = "";

    public final AtomicBoolean trackingEnabled = new AtomicBoolean(false);

    /**
     * The focused view of each activity is keyed by activity name and held weakly, so a destroyed
     * view drops out by itself.
     */
    public final HashMap<String, WeakReference<View>> focusedViews = new HashMap<>();
    public ViewTreeObserver.OnGlobalFocusChangeListener focusChangeListener;

    public FragmentCallbackRegistry fragmentCallbackRegistry;

    /**
     * This starts at -1 so the first comparison with a real orientation always differs, and the
     * first recording starts with the orientation-changed flag.
     */
    public int lastOrientation = -1;

    /**
     * The getters below index into this array: 0 is video, 1 is tracker, 2 is session and 3 is
     * time info. Keep the order in step with those indices.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityTracker.class), "videoCaptureHandler",
                    "getVideoCaptureHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/VideoCaptureHandler;"),
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityTracker.class), "tracker",
                    "getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;"),
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityTracker.class), "sessionHandler",
                    "getSessionHandler()Lcom/smartlook/sdk/smartlook/analytics/SessionHandler;"),
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityTracker.class), "applicationTimeInfoHandler",
                    "getApplicationTimeInfoHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ApplicationTimeInfoHandler;")
    };

    /**
     * This records a touch and, when detectClick is set, resolves the clicked view and records a
     * click. Nothing is recorded without a current session. The multitouch event is kept only
     * while the session is recording and not closed.
     */
    public static final void trackTouch(ActivityTracker activityTracker, MultitouchEvent multitouchEvent, View view, boolean detectClick) {
        if (activityTracker.getSessionHandler().getCurrentSession() == null) {
            return;
        }

        SessionManager touchSessionHandler = activityTracker.getSessionHandler();
        if (touchSessionHandler.currentSession != null && touchSessionHandler.isRecording()) {
            SessionInstance touchSession = touchSessionHandler.currentSession;
            if (!touchSession.closed.get()) {
                touchSession.multitouches.add(multitouchEvent);
            }
        }

        if (detectClick) {
            // Click detection uses only the first pointer, so touches must be non-empty whenever
            // detectClick is true.
            final int pointerX = multitouchEvent.touches.get(0).pointerX;
            int pointerY = multitouchEvent.touches.get(0).pointerY;
            ViewEvent viewEvent = null;
            final WeakReference<Activity> weakReference = activityTracker.currentActivity;
            Intrinsics.checkParameterIsNotNull(view, "rootView");
            if (weakReference != null) {
                final Activity weakActivity = weakReference.get();
                if (weakActivity != null) {
                    View targetView = view;
                    if (targetView instanceof ViewGroup) {
                        // Walk down the hierarchy collecting every view under the touch point
                        ViewGroup group = (ViewGroup) targetView;
                        ArrayList<View> hitViews = new ArrayList<>();
                        Ref.ObjectRef<View> hitRef = new Ref.ObjectRef<>();
                        hitRef.element = null;
                        Ref.ObjectRef<View> candidateRef = new Ref.ObjectRef<>();
                        candidateRef.element = null;
                        ViewGroupHelper.forEachChild(group, new TouchTargetVisitor(pointerX, pointerY, candidateRef, hitRef));
                        Ref.ObjectRef<View> nextHitRef;
                        // Each level keeps only the child the visitor reports as hit, so hitViews
                        // runs from shallow to deep. The walk stops at a leaf or at a group with
                        // no hit child.
                        for (View child = hitRef.element; child != null; child = nextHitRef.element) {
                            hitViews.add(child);
                            if (!(child instanceof ViewGroup)) {
                                break;
                            }
                            ViewGroup childGroup = (ViewGroup) child;
                            nextHitRef = new Ref.ObjectRef<>();
                            nextHitRef.element = null;
                            Ref.ObjectRef<View> nextCandidateRef = new Ref.ObjectRef<>();
                            nextCandidateRef.element = null;
                            ViewGroupHelper.forEachChild(childGroup, new TouchTargetVisitor(pointerX, pointerY, nextCandidateRef, nextHitRef));
                        }
                        // The deepest clickable view wins, otherwise the deepest view hit
                        targetView = null;
                        for (View candidate : hitViews) {
                            boolean clickable;
                            if (!candidate.hasOnClickListeners()) {
                                // Both operands are the same literal, so this branch is always
                                // taken. TabView and ListMenuItemView are treated as clickable
                                // even without listeners.
                                if (Intrinsics.areEqual("nativeapp", "nativeapp")) {
                                    if (Intrinsics.areEqual(candidate.getClass().getSimpleName(), "TabView")) {
                                        clickable = true;
                                    } else {
                                        clickable = Intrinsics.areEqual(candidate.getClass().getSimpleName(), "ListMenuItemView");
                                    }
                                } else {
                                    clickable = false;
                                }
                            } else {
                                clickable = true;
                            }
                            if (clickable) {
                                targetView = candidate;
                            }
                        }
                        // If no candidate is clickable, the deepest hit view is used. If nothing
                        // was hit, there is no click event.
                        if (targetView == null && !hitViews.isEmpty()) {
                            targetView = hitViews.get(hitViews.size() - 1);
                        }
                    } else {
                        Rect rect = ViewUtils.getViewRect(targetView);
                        boolean hit;
                        // A plain view counts as hit if the touch lies within 30 px of its rect,
                        // probing left, up, right and then down. For example, a touch at (100, 70)
                        // hits a rect spanning y 80..200 because of the +30 probe on y.
                        if (!rect.contains(pointerX, pointerY) && !rect.contains(pointerX - 30, pointerY)
                                && !rect.contains(pointerX, pointerY - 30) && !rect.contains(pointerX + 30, pointerY)) {
                            pointerY += 30;
                            hit = rect.contains(pointerX, pointerY);
                        } else {
                            hit = true;
                        }
                        if (!hit) {
                            targetView = null;
                        }
                    }
                    if (targetView != null) {
                        viewEvent = ViewEventFactory.createEvent(weakActivity, targetView, "click", -1L);

                        String tag = ViewEventFactory.TAG;
                        Intrinsics.checkExpressionValueIsNotNull(tag, "TAG");
                        Logger.log(7, tag, LogUtil.INSTANCE.describe("click", viewEvent));
                    }
                }
            }

            if (viewEvent != null) {
                SessionManager sessionHandler = activityTracker.getSessionHandler();
                if (sessionHandler.currentSession != null && sessionHandler.isRecording()) {
                    SessionInstance sessionInstance = sessionHandler.currentSession;
                    if (!sessionInstance.closed.get()) {
                        sessionInstance.selectors.add(viewEvent);
                        try {
                            ServiceLocator.getTrackerInstance().track("click", viewEvent);
                        } catch (Exception exception) {
                            LogUtil.recordError(-1, "d", exception);
                        }
                    }
                }
            }
        }
    }

    /**
     * This emits focus_exit for a view. Its duration is measured from the session's
     * focusStartTime, which trackFocusEnter sets.
     */
    public static final void trackFocusExit(final ActivityTracker activityTracker, View view) {
        WeakReference<Activity> weakReference = activityTracker.currentActivity;
        Activity activity;
        if (weakReference != null && (activity = weakReference.get()) != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(ViewUtils.getActivityName(activity));
            String sb2 = sb.toString();
            // While a restore is pending, the entry is kept so startMonitoring can find the view
            // again after the activity returns.
            if (!activityTracker.pendingFocusRestore) {
                activityTracker.focusedViews.remove(sb2);
            }
            SessionManager sessionHandler = activityTracker.getSessionHandler();
            Intrinsics.checkParameterIsNotNull(view, "focusedView");
            ViewEvent trackEvent = ViewEventFactory.trackEvent(activityTracker.currentActivity, view, "focus_exit", -1L);
            if (sessionHandler.currentSession != null && sessionHandler.isRecording()) {
                SessionInstance sessionInstance = sessionHandler.currentSession;
                if (!sessionInstance.closed.get()) {
                    trackEvent.duration = System.currentTimeMillis() - sessionInstance.focusStartTime;
                    sessionInstance.selectors.add(trackEvent);
                    ServiceLocator.getTrackerInstance().track("focus", trackEvent);
                }
            }
        }
    }

    /**
     * This runs on every activity start. It settles the time spent in the background, and once per
     * start, if tracking is enabled, it sets up per-window tracking.
     */
    public final void startMonitoring(final Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        StringBuilder sb = new StringBuilder();
        sb.append("Monitoring of ");
        Class cls = activity.getClass();
        Intrinsics.checkExpressionValueIsNotNull(cls, "activity.javaClass");
        String simpleName = cls.getSimpleName();
        Intrinsics.checkExpressionValueIsNotNull(simpleName, "activity.javaClass.simpleName");
        sb.append(simpleName);
        sb.append(" STARTED");
        Logger.log(5, "Lifecycle", sb.toString());
        currentActivity = new WeakReference<>(activity);
        activityKey = ViewUtils.getActivityName(activity);
        Objects.requireNonNull(getApplicationTimeInfoHandler());
        // A stored settle timestamp marks a return from background. The elapsed time plus the
        // stored value is written as the background duration. Then the timestamp is reset to -1 so
        // the same gap is not counted twice.
        Long lastSettleTimestamp = SdkPrefs.getLongOrNull("LAST_APPLICATION_SETTLE_TIMESTAMP");
        if (lastSettleTimestamp != null) {
            long settleTimestamp = lastSettleTimestamp.longValue();
            Long previousValue = SdkPrefs.getLongOrNull("APPLICATION_DURATION_IN_BACKGROUND");
            long previous = previousValue != null ? previousValue.longValue() : 0L;
            SdkPrefs.putLong(System.currentTimeMillis() - settleTimestamp + previous, "APPLICATION_DURATION_IN_BACKGROUND");
            SdkPrefs.putLong(-1L, "LAST_APPLICATION_SETTLE_TIMESTAMP");
        }
        if (trackingEnabled.get() && !settled.get()) {
            settled.set(true);
            Intrinsics.checkParameterIsNotNull(activity, "activity");
            // The real display size is cached once. A value of -1 in both width and height means
            // it has not been set yet.
            if (DensityUtils.widthCache == -1.0f && DensityUtils.heightCache == -1.0f) {
                Point point = new Point();
                WindowManager windowManager = activity.getWindowManager();
                Intrinsics.checkExpressionValueIsNotNull(windowManager, "activity.windowManager");
                windowManager.getDefaultDisplay().getRealSize(point);
                DensityUtils.widthCache = point.x;
                DensityUtils.heightCache = point.y;
            }
            activityCounter++;
            // A restart within the idle delay cancels the pending application-closed task and
            // drops its executor.
            if (activityCounter > 0) {
                ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = idleExecutor;
                if (scheduledThreadPoolExecutor != null) {
                    scheduledThreadPoolExecutor.shutdownNow();
                    Iterator<Future<?>> it = scheduledFutures.iterator();
                    while (it.hasNext()) {
                        it.next().cancel(true);
                    }
                    scheduledFutures = new ArrayList<>();
                    idleExecutor = null;
                }
            }
            Window window = activity.getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
            View decorView = window.getDecorView();
            // The rest runs after the decor view is laid out, so getWidth and getHeight are
            // non-zero.
            decorView.post(new Runnable() {
                @Override
                public final void run() {
                    Window window = activity.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
                    View decorView = window.getDecorView();
                    Intrinsics.checkExpressionValueIsNotNull(decorView, "activity.window.decorView");
                    int width = decorView.getWidth();
                    Window window2 = activity.getWindow();
                    Intrinsics.checkExpressionValueIsNotNull(window2, "activity.window");
                    View decorView2 = window2.getDecorView();
                    Intrinsics.checkExpressionValueIsNotNull(decorView2, "activity.window.decorView");
                    rootSize = new Point(width, decorView2.getHeight());
                    WindowCallbackRegistrar windowCallbackRegistrar = new WindowCallbackRegistrar(ActivityTracker.this, activity);
                    // The previous window-callback executor is shut down before a new one re-runs
                    // the registrar every 100 ms. Without this, the tasks of earlier activities
                    // would keep running.
                    shutdownExecutor();
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2);
                    scheduledThreadPoolExecutor.scheduleAtFixedRate(windowCallbackRegistrar, 0L, 100L, TimeUnit.MILLISECONDS);
                    executor = scheduledThreadPoolExecutor;
                    SessionHolder sessionHolder = new SessionHolder(ActivityTracker.this);
                    Intrinsics.checkParameterIsNotNull(sessionHolder, "listener");
                    int registrationResult;
                    View contentView = ViewUtils.getContentView(activity);
                    if (contentView != null) {
                        KeyboardVisibilityListener keyboardVisibilityListener = new KeyboardVisibilityListener(contentView, sessionHolder);
                        contentView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardVisibilityListener);
                        KeyboardMonitor.listenerRef = new WeakReference<>(keyboardVisibilityListener);
                        registrationResult = 0;
                    } else {
                        registrationResult = 2;
                    }
                    // A result of 0 means the keyboard listener was registered on the content
                    // view, and 2 means there was no content view. Success is logged through
                    // Logger.error and failure through Logger.log.
                    String str = "FAILED (Unknown error)";
                    if (registrationResult == 0) {
                        Object[] objArr = new Object[1];
                        if (registrationResult != 0) {
                            if (registrationResult == 1) {
                                str = "FAILED (Activity null)";
                            }
                        } else {
                            str = "SUCCESSFUL";
                        }
                        objArr[0] = str;
                        String format = String.format("Keyboard visibility detector registered: %s", Arrays.copyOf(objArr, objArr.length));
                        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                        Logger.error(-1, "Lifecycle", format);
                    } else {
                        Object[] objArr2 = new Object[1];
                        if (registrationResult != 0) {
                            if (registrationResult == 1) {
                                str = "FAILED (Activity null)";
                            }
                        } else {
                            str = "SUCCESSFUL";
                        }
                        objArr2[0] = str;
                        String format2 = String.format("Keyboard visibility detector registered: %s", Arrays.copyOf(objArr2, objArr2.length));
                        Intrinsics.checkExpressionValueIsNotNull(format2, "java.lang.String.format(format, *args)");
                        Logger.log(-1, "Lifecycle", format2);
                    }
                    SessionManager sessionHandler = getSessionHandler();
                    // The first start with no session creates one. A zero startTimestamp triggers
                    // a storage reset and stamps the session start time.
                    if (sessionHandler.currentSession == null) {
                        ServiceLocator.getTrackerInstance().enabled = false;
                        SessionInstance newSession = new SessionInstance(false);
                        sessionHandler.currentSession = newSession;
                        long startTime = System.currentTimeMillis();
                        if (newSession.startTime == 0L) {
                            Logger.log(-1, "d", "First start setup");
                            ServiceLocator.getStorageHandler().reset(false);
                            newSession.eventProperties = new HashMap<>();
                            newSession.startTime = startTime;
                        }
                        // The new session asks the server for its settings: check, then init of
                        // its first record.
                        ServiceLocator.getRecorderApiHandler().sendCheckRequest(false);
                    }
                    SessionInstance sessionInstance = getSessionHandler().currentSession;
                    if (sessionInstance != null) {
                        sessionInstance.addViewEvent(ViewUtils.getActivityName(activity), "activity", "start");
                        sessionInstance.weakActivity = new WeakReference<>(activity);
                        // Each of these appends is skipped once the session is closed, so a closed
                        // session receives no new mode or connection events.
                        if (!sessionInstance.closed.get()) {
                            String connectionType = ConnectionTypeProvider.getConnectionType();
                            long eventTime = System.currentTimeMillis();
                            EventDispatcher.append(sessionInstance.connectionEvents, new ConnectionInfo(connectionType, eventTime));
                        }
                        if (!sessionInstance.closed.get()) {
                            String trackingMode = SdkPrefs.getEventTrackingMode();
                            long eventTime = System.currentTimeMillis();
                            EventDispatcher.append(sessionInstance.trackingModeEvents, new TrackingModeEvent(trackingMode, eventTime));
                        }
                        if (!sessionInstance.closed.get()) {
                            String renderingMode = SdkPrefs.getInternalRenderingMode();
                            long eventTime = System.currentTimeMillis();
                            EventDispatcher.append(sessionInstance.renderingModeEvents, new RenderingModeEvent(renderingMode, eventTime));
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                        // Rotations 0 and 2 map to 0, and rotation 1 maps to 1. Rotation 3 keeps
                        // the initial value 3.
                        int orientation = 3;
                        if (rotation != 0) {
                            if (rotation == 1) {
                                orientation = 1;
                            } else if (rotation == 2 || rotation != 3) {
                                orientation = 0;
                            }
                        } else {
                            orientation = 0;
                        }
                        if (!sessionInstance.closed.get()) {
                            EventDispatcher.append(sessionInstance.orientationEvents, new OrientationEvent(currentTimeMillis, orientation));
                        }
                    }
                    new OrientationHost(ActivityTracker.this, activity).enable();
                    VideoCaptureManager videoCaptureHandler = getVideoCaptureHandler();
                    Class cls = activity.getClass();
                    String simpleName = cls.getSimpleName();
                    Intrinsics.checkExpressionValueIsNotNull(simpleName, "activity.javaClass.simpleName");
                    Objects.requireNonNull(videoCaptureHandler);
                    Intrinsics.checkParameterIsNotNull(simpleName, "screenName");
                    videoCaptureHandler.screenName.set(simpleName);
                    // A new recording starts only when no capture task is running. The flag passed
                    // in says whether orientation changed since the previous start.
                    if (videoCaptureHandler.activeCaptureCount.get() == 0) {
                        if (lastOrientation == getSessionHandler().getOrientation()) {
                            videoCaptureHandler.startNewRecording(false);
                        } else {
                            videoCaptureHandler.startNewRecording(true);
                        }
                    }
                    lastOrientation = getSessionHandler().getOrientation();
                    // This re-emits focus_start for the view that was focused when the activity
                    // paused. The flag stays set if that view has been collected.
                    if (pendingFocusRestore) {
                        WeakReference<View> weakReference = focusedViews.get(ViewUtils.getActivityName(activity));
                        if (weakReference != null) {
                            View view = weakReference.get();
                            if (view != null) {
                                Intrinsics.checkExpressionValueIsNotNull(view, "it");
                                trackFocusEnter(view);
                                pendingFocusRestore = false;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * This remembers the view as focused for the current activity. It posts focus_start so the
     * event is built after the view's pending layout. It also stamps focusStartTime for the
     * matching exit.
     */
    public final void trackFocusEnter(final View view) {
        Activity activity;
        WeakReference<Activity> weakReference = currentActivity;
        if (weakReference != null && (activity = weakReference.get()) != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(ViewUtils.getActivityName(activity));
            String sb2 = sb.toString();
            focusedViews.put(sb2, new WeakReference<>(view));
            view.post(new Runnable() {
                @Override
                public final void run() {
                    SessionManager sessionHandler = getSessionHandler();
                    Intrinsics.checkParameterIsNotNull(view, "focusedView");
                    ViewEvent trackEvent = ViewEventFactory.trackEvent(currentActivity, view, "focus_start", -1L);
                    if (sessionHandler.currentSession != null && sessionHandler.isRecording()) {
                        SessionInstance sessionInstance = sessionHandler.currentSession;
                        if (!sessionInstance.closed.get()) {
                            sessionInstance.focusStartTime = System.currentTimeMillis();
                            sessionInstance.selectors.add(trackEvent);
                            ServiceLocator.getTrackerInstance().track("focus", trackEvent);
                        }
                    }
                }
            });
        }
    }

    public final ViewTreeObserver getViewTreeObserver(Activity activity) {
        Window window = activity.getWindow();
        Intrinsics.checkExpressionValueIsNotNull(window, "activity.window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "activity.window.decorView");
        return decorView.getViewTreeObserver();
    }

    /**
     * This resets the launch timestamps and then hooks the lifecycle callbacks. Tracking stays
     * disabled until trackingEnabled is set elsewhere.
     */
    public final void register() {
        trackingEnabled.set(false);
        Objects.requireNonNull(getApplicationTimeInfoHandler());
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        sharedPreferences.edit().putLong("APPLICATION_START_TIMESTAMP", currentTimeMillis).apply();
        SharedPreferences sharedPreferences1 = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        sharedPreferences1.edit().putLong("LAST_APPLICATION_SETTLE_TIMESTAMP", -1L).apply();
        SharedPreferences sharedPreferences2 = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", 0);
        sharedPreferences2.edit().putLong("LAST_APPLICATION_SETTLE_TIMESTAMP", -1L).apply();
        ((Application) AppContextHolder.getAppContext()).registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            @Override
            public void onActivityStarted(final Activity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                Logger.log(5, "Lifecycle", "onActivityStarted(" + activity + ")");
                // Clearing this flag lets startMonitoring run its setup for every new start.
                settled.set(false);
                startMonitoring(activity);
                // Registers fragment callbacks for this activity and disables the ones of earlier activities
                Function0<Object> toRun = () -> {
                    if (fragmentCallbackRegistry == null) {
                        fragmentCallbackRegistry = new FragmentCallbackRegistry();
                    }
                    FragmentCallbackRegistry registry = fragmentCallbackRegistry;
                    AppCompatActivity appCompatActivity = null;
                    Object result = null;
                    if (registry != null) {
                        try {
                            // The cast throws ClassCastException for an activity that is not an
                            // AppCompatActivity. The catch leaves result null and skips fragment
                            // tracking.
                            appCompatActivity = (AppCompatActivity) activity;
                            result = appCompatActivity;
                        } catch (Exception ignored) {
                            // not an AppCompatActivity
                        }
                        if (result != null) {
                            // This disables every bundle except the last existing one. The new
                            // activity's callback is then appended, so at most the two newest
                            // bundles stay active.
                            for (int index = 0; index < registry.bundles.size() - 1; index++) {
                                registry.bundles.get(index).customFragmentLifecycleCallback.disabled = true;
                            }
                            String simpleName = activity.getClass().getSimpleName();
                            FragmentTracker fragmentTracker = ActivityTracker.this.new FragmentTracker();
                            registry.bundles.add(new FragmentCallbackBundle(simpleName, fragmentTracker));
                            appCompatActivity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                                    registry.bundles.get(registry.bundles.size() - 1).customFragmentLifecycleCallback, true);
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                };
                if (Intrinsics.areEqual("nativeapp", "nativeapp")) {
                    toRun.invoke();
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                Logger.log(5, "Lifecycle", "onActivityResumed(" + activity + ")");
                focusChangeListener = new FocusChangeListener(ActivityTracker.this);
                getViewTreeObserver(activity).addOnGlobalFocusChangeListener(focusChangeListener);
                boolean focused = false;
                // Frame metrics listeners need API 24. They are attached only when the nativeapp
                // flavor is registered.
                if (Build.VERSION.SDK_INT >= 24) {
                    boolean nativeFlavor = false;
                    for (Object flavor : FlavorRegistry.flavors) {
                        if (Intrinsics.areEqual("nativeapp", (String) flavor)) {
                            nativeFlavor = true;
                            break;
                        }
                    }
                    if (nativeFlavor) {
                        FrameMetricsHolder.listeners = new WeakHashMap<>();
                        FrameMetricsHolder.frameStartTimes = new WeakHashMap<>();
                        FrameMetricsListener frameMetricsListener = FrameMetricsListener.INSTANCE;
                        Window window = activity.getWindow();
                        WeakHashMap<Window, Long> frameStartTimes = FrameMetricsHolder.frameStartTimes;
                        if (frameStartTimes != null) {
                            frameStartTimes.put(window, System.currentTimeMillis());
                        }
                        try {
                            activity.getWindow().addOnFrameMetricsAvailableListener(frameMetricsListener, new Handler());
                            WeakHashMap<Window, Window.OnFrameMetricsAvailableListener> listeners = FrameMetricsHolder.listeners;
                            if (listeners != null) {
                                listeners.put(activity.getWindow(), frameMetricsListener);
                            }
                        } catch (Exception ignored) {
                            // frame metrics are optional
                        }
                    }
                }
                WeakReference<View> weakReference = focusedViews.get(ViewUtils.getActivityName(activity));
                if (weakReference != null) {
                    View view = weakReference.get();
                    if (view != null && view.hasFocus()) {
                        focused = true;
                    }
                }
                // This is true only if the stored view still holds focus. startMonitoring then
                // re-emits its focus_start.
                pendingFocusRestore = focused;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                Logger.log(5, "Lifecycle", "onActivityPaused(" + activity + ")");
                // The focus listener is removed on pause, so only the resumed activity reports
                // focus changes.
                if (focusChangeListener != null) {
                    getViewTreeObserver(activity).removeOnGlobalFocusChangeListener(focusChangeListener);
                    focusChangeListener = null;
                }
                if (Build.VERSION.SDK_INT >= 24) {
                    boolean nativeFlavor = false;
                    for (Object flavor : FlavorRegistry.flavors) {
                        if (Intrinsics.areEqual("nativeapp", (String) flavor)) {
                            nativeFlavor = true;
                            break;
                        }
                    }
                    if (nativeFlavor) {
                        WeakHashMap<Window, Window.OnFrameMetricsAvailableListener> listeners = FrameMetricsHolder.listeners;
                        if (listeners != null) {
                            Window.OnFrameMetricsAvailableListener listener = listeners.get(activity.getWindow());
                            if (listener != null) {
                                try {
                                    activity.getWindow().removeOnFrameMetricsAvailableListener(listener);
                                } catch (Exception ignored) {
                                    // listener was not registered
                                }
                            }
                        }
                        // Both maps are dropped on pause, and onActivityResumed recreates them
                        // empty.
                        FrameMetricsHolder.listeners = null;
                        FrameMetricsHolder.frameStartTimes = null;
                    }
                }
                // A surviving focused view gets focus_exit on pause, and the flag keeps its map
                // entry for a restore.
                WeakReference<View> weakReference = focusedViews.get(ViewUtils.getActivityName(activity));
                if (weakReference != null) {
                    View view = weakReference.get();
                    if (view != null) {
                        pendingFocusRestore = true;
                        Intrinsics.checkExpressionValueIsNotNull(view, "it");
                        trackFocusExit(ActivityTracker.this, view);
                    }
                }
            }

            @Override
            public void onActivityStopped(final Activity activity) {
                Intrinsics.checkParameterIsNotNull(activity, "activity");
                Logger.log(5, "Lifecycle", "onActivityStopped(" + activity + ")");
                SessionManager sessionHandler = getSessionHandler();
                Objects.requireNonNull(sessionHandler);
                String activityName = ViewUtils.getActivityName(activity);
                sessionHandler.logEvent(activityName, "activity", "stop");
                if (trackingEnabled.get()) {
                    ActivityTracker activityTracker = ActivityTracker.this;
                    activityTracker.activityCounter = activityTracker.activityCounter - 1;
                    // This is the last visible activity. After 1000 ms the application-closed task
                    // runs unless a start cancels it first.
                    if (activityTracker.activityCounter == 0 && idleExecutor == null && trackingEnabled.get()) {
                        settled.set(false);
                        ApplicationClosedTask applicationClosedTask = new ApplicationClosedTask(ActivityTracker.this);
                        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(2);
                        ScheduledFuture<?> schedule = scheduledThreadPoolExecutor.schedule(applicationClosedTask, 1000L, TimeUnit.MILLISECONDS);
                        List<Future<?>> list = scheduledFutures;
                        Intrinsics.checkExpressionValueIsNotNull(schedule, "it");
                        list.add(schedule);
                        idleExecutor = scheduledThreadPoolExecutor;
                    }
                }
                // The keyboard listener registered in startMonitoring is detached and forgotten.
                // The next start registers a fresh one.
                WeakReference<ViewTreeObserver.OnGlobalLayoutListener> weakReference = KeyboardMonitor.listenerRef;
                if (weakReference != null) {
                    ViewTreeObserver.OnGlobalLayoutListener listener = weakReference.get();
                    View contentView = ViewUtils.getContentView(activity);
                    if (contentView != null) {
                        ViewTreeObserver viewTreeObserver = contentView.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            viewTreeObserver.removeOnGlobalLayoutListener(listener);
                        }
                    }
                    WeakReference<ViewTreeObserver.OnGlobalLayoutListener> weakReference2 = KeyboardMonitor.listenerRef;
                    if (weakReference2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    weakReference2.clear();
                    KeyboardMonitor.listenerRef = null;
                }
                // Unregisters the fragment callbacks that were registered for this activity
                Function0<Object> toRun = () -> {
                    if (fragmentCallbackRegistry == null) {
                        fragmentCallbackRegistry = new FragmentCallbackRegistry();
                    }
                    FragmentCallbackRegistry registry = fragmentCallbackRegistry;
                    AppCompatActivity appCompatActivity = null;
                    Object result = null;
                    if (registry != null) {
                        try {
                            appCompatActivity = (AppCompatActivity) activity;
                            result = appCompatActivity;
                        } catch (Exception ignored) {
                            // not an AppCompatActivity
                        }
                        if (result != null) {
                            int bundleIndex = -1;
                            // Only the first bundle whose activity name matches is removed.
                            // Activities that share a simple name share this lookup.
                            for (int index = 0; index < registry.bundles.size(); index++) {
                                if (Intrinsics.areEqual(registry.bundles.get(index).activityName, activity.getClass().getSimpleName())) {
                                    bundleIndex = index;
                                    break;
                                }
                            }
                            if (bundleIndex != -1) {
                                appCompatActivity.getSupportFragmentManager()
                                        .unregisterFragmentLifecycleCallbacks(registry.bundles.get(bundleIndex).customFragmentLifecycleCallback);
                                registry.bundles.remove(bundleIndex);
                            }
                        }
                        result = Unit.INSTANCE;
                    }
                    return result;
                };
                if (Intrinsics.areEqual("nativeapp", "nativeapp")) {
                    toRun.invoke();
                }
            }
        });
    }

    /**
     * shutdown lets a task that is already running finish, but stops further periodic runs.
     */
    public final void shutdownExecutor() {
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
    }

    public final ApplicationTimeInfoHandler getApplicationTimeInfoHandler() {
        Lazy lazy = applicationTimeInfoHandler$delegate;
        KProperty property = $$delegatedProperties[3];
        return (ApplicationTimeInfoHandler) lazy.getValue();
    }

    public final SessionManager getSessionHandler() {
        Lazy lazy = sessionHandler$delegate;
        KProperty property = $$delegatedProperties[2];
        return (SessionManager) lazy.getValue();
    }

    public final VideoCaptureManager getVideoCaptureHandler() {
        Lazy lazy = videoCaptureHandler$delegate;
        KProperty property = $$delegatedProperties[0];
        return (VideoCaptureManager) lazy.getValue();
    }

    /**
     * Records fragment start and stop on resume and pause. A disabled tracker stays registered but
     * ignores events.
     */
    public final class FragmentTracker extends FragmentManager.FragmentLifecycleCallbacks {
        public boolean disabled;

        @Override
        public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
            Intrinsics.checkParameterIsNotNull(fragment, "f");
            if (!disabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("onFragmentResumed() fragment ");
                sb.append(fragment);
                sb.append(" fragment activity");
                sb.append(fragment.getActivity());
                Logger.log(5, "Lifecycle", sb.toString());
                getSessionHandler().trackFragment(fragment, "start");
                super.onFragmentResumed(fragmentManager, fragment);
            }
        }

        @Override
        public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
            Intrinsics.checkParameterIsNotNull(fragmentManager, "fm");
            Intrinsics.checkParameterIsNotNull(fragment, "f");
            if (!disabled) {
                StringBuilder sb = new StringBuilder();
                sb.append("onFragmentPaused() fragment ");
                sb.append(fragment);
                sb.append(" fragment activity");
                sb.append(fragment.getActivity());
                Logger.log(5, "Lifecycle", sb.toString());
                getSessionHandler().trackFragment(fragment, "stop");
                super.onFragmentPaused(fragmentManager, fragment);
            }
        }
    }

    /**
     * Bundles are kept in registration order, and the newest is last. onActivityStarted relies on
     * that order.
     */
    public final class FragmentCallbackRegistry {
        public final List<FragmentCallbackBundle> bundles = new ArrayList<>();

        public FragmentCallbackRegistry() {
        }
    }

    /**
     * Pairs an activity's simple name with the fragment callback registered for it. Equality
     * compares both fields.
     */
    public static final class FragmentCallbackBundle {
        public final String activityName;
        public final FragmentTracker customFragmentLifecycleCallback;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof FragmentCallbackBundle) && Intrinsics.areEqual(this.activityName, ((FragmentCallbackBundle) obj).activityName) && Intrinsics.areEqual(this.customFragmentLifecycleCallback,
                    ((FragmentCallbackBundle) obj).customFragmentLifecycleCallback)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            String str = this.activityName;
            int callbackHash = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            FragmentTracker fragmentTracker = this.customFragmentLifecycleCallback;
            if (fragmentTracker != null) {
                callbackHash = fragmentTracker.hashCode();
            }
            return hashCode + callbackHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("CustomFragmentLifecycleCallbackBundle(activityName=");
            sb.append(this.activityName);
            sb.append(", customFragmentLifecycleCallback=");
            sb.append(this.customFragmentLifecycleCallback);
            sb.append(")");
            return sb.toString();
        }

        public FragmentCallbackBundle(String str, FragmentTracker fragmentTracker) {
            Intrinsics.checkParameterIsNotNull(str, "activityName");
            Intrinsics.checkParameterIsNotNull(fragmentTracker, "customFragmentLifecycleCallback");
            this.activityName = str;
            this.customFragmentLifecycleCallback = fragmentTracker;
        }
    }
}
