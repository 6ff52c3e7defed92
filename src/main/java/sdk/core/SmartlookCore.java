package sdk.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.smartlook.sdk.smartlook.RenderingMode;
import com.smartlook.sdk.smartlook.RenderingModeOption;
import com.smartlook.sdk.smartlook.Smartlook;

import app.activity.tracking.ActivityTracker;
import app.activity.tracking.VideoCaptureManager;
import app.api.ApiEnvironment;
import app.api.model.CheckResponse;
import app.api.model.CheckResponse.AnalyticsSettings;
import app.api.model.CheckResponse.Consent;
import app.api.model.CheckResponse.RecordingSettings;
import app.api.model.CheckResponse.SdkOptions;
import app.api.model.InitResponse;
import app.network.ConnectionTrackingHandler;
import app.network.ConnectivityCallback;
import app.service.registry.ApiComponents;
import app.service.registry.ServiceLocator;
import app.telemetry.model.RenderingModeEvent;
import app.tracking.AnrListener;
import app.tracking.AnrWatchdogThread;
import app.tracking.CrashExceptionHandler;
import app.tracking.HandlerRegistry;
import app.tracking.TrackerHolder;
import app.video.framerate.FrameRateSettings;
import app.screen.mask.VideoSize;
import sdk.json.JsonValidator;
import sdk.session.SessionInstance;
import sdk.session.SessionManager;
import sdk.session.analytics.AnalyticsManager;
import sdk.storage.AppContextHolder;
import sdk.storage.Logger;
import sdk.storage.SdkPrefs;
import sdk.storage.SessionStorage;
import sdk.storage.SessionStorage.FolderSize;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused", "SameParameterValue"})
public abstract class SmartlookCore {

    public static final KProperty[] delegatedProperties;

    public boolean setupDone;
    public boolean experimentalMode;
    public String apiKey;

    public final Lazy crashTrackingHandler = LazyKt.lazy(CrashTrackingHandlerProvider.INSTANCE);
    public final Lazy anrTrackingHandler = LazyKt.lazy(AnrTrackingHandlerProvider.INSTANCE);
    public final Lazy connectionTrackingHandler = LazyKt.lazy(ConnectionTrackingHandlerProvider.INSTANCE);
    public final Lazy screenLifecycleHandler = LazyKt.lazy(ScreenLifecycleHandlerProvider.INSTANCE);
    public final Lazy tracker = LazyKt.lazy(TrackerProvider.INSTANCE);
    public final Lazy sessionHandler = LazyKt.lazy(SessionHandlerProvider.INSTANCE);

    static {
        delegatedProperties = new KProperty[]{
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmartlookCore.class),
                        "crashTrackingHandler",
                        "getCrashTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/CrashTrackingHandler;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmartlookCore.class),
                        "anrTrackingHandler",
                        "getAnrTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/error/ANRTrackingHandler;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmartlookCore.class),
                        "connectionTrackingHandler",
                        "getConnectionTrackingHandler()Lcom/smartlook/sdk/smartlook/analytics/connection/ConnectionTrackingHandler;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmartlookCore.class),
                        "screenLifecycleHandler",
                        "getScreenLifecycleHandler()Lcom/smartlook/sdk/smartlook/analytics/video/handlers/ScreenLifecycleHandler;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmartlookCore.class),
                        "tracker",
                        "getTracker()Lcom/smartlook/sdk/smartlook/analytics/event/TrackingHandler;")),
                Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SmartlookCore.class),
                        "sessionHandler",
                        "getSessionHandler()Lcom/smartlook/sdk/smartlook/analytics/SessionHandler;"))
        };
    }

    //region Setup
    public void setup2(String smartlookAPIKey, Activity activity,
                       boolean experimental, Integer frameRate, @RenderingMode String renderingMode, @RenderingModeOption String renderingModeOption) {

        // Setup runs at most once per instance; later calls return before touching prefs, handlers
        // or the stored key.
        if (setupDone) {
            return;
        }

        final String version = "1.4.2-native";

        // An empty or null key stops setup here, so setupDone stays false and nothing else is
        // configured.
        if (!applyKeyValidation(smartlookAPIKey)) {
            return;
        }
        // Must run before applySdkMetaInfo: the check compares against the previously stored
        // version, and writing the new one first would mark it as already seen.
        applyConsistencyFix(version);
        applySdkMetaInfo(version);
        applyExperimentalSetup(experimental);
        applyGlSurfaceCapture(experimental);
        applyFrameRateSetup(frameRate);
        // Runs before the session handler is used elsewhere in setup, so a rendering event is only
        // queued if a session is already recording.
        setRenderingMethod2(renderingMode, renderingModeOption);
        // Installed before the ANR and connection handlers so crashes during their start are
        // reported.
        initCrashTrackingHandler();
        initAnrTrackingHandler();
        initConnectionTrackingHandler();
        initScreenLifecycleHandler(activity);
        // The key is stored last; if anything earlier throws, setupDone is not set and the key is
        // not saved.
        storeApiKey(smartlookAPIKey);

        // Set only after every step completed, so isSetupDone() gates identify() and trackEvent()
        // on a full setup.
        setupDone = true;
    }

    /**
     * Applies validator for developer API key.
     *
     * @param smartlookAPIKey Raw developer API key which will be validated.
     * @return True if the key is not empty, false otherwise.
     */
    private boolean applyKeyValidation(String smartlookAPIKey) {
        if (TextUtils.isEmpty(smartlookAPIKey)) {
            Logger.warn(0, "Smartlook", "Smartlook api key cannot be empty!");
            return false;
        }
        return true;
    }

    /**
     * Checks once per SDK version that stored preferences and session files can still be read.
     * When they can't, all preferences are cleared and all SDK files are removed.
     */
    private void applyConsistencyFix(String version) {
        // Skips the check only when both the stored version matches this one and the check already
        // ran; a version change forces a new check even if the flag is set.
        if (version.equals(SdkPrefs.getPrefs().getString("LAST_KNOWN_SDK_VERSION", null))
                && SdkPrefs.getPrefs().getBoolean("CONSISTENCY_CHECKED", false)) {
            Logger.debug(9, "Consistency", "SDK files and preferences consistency already checked.");
            return;
        }

        // Every stored model must still be readable
        boolean prefsConsistent = SdkPrefs.hasMatchingEntry("FOLDER_SIZE", FolderSize.Companion.getSCHEMA())
                && SdkPrefs.hasMatchingEntry("SDK_VIDEO_SIZE", VideoSize.FIELDS)
                && SdkPrefs.hasMatchingEntry("SDK_INIT_RESPONSE", InitResponse.FIELDS)
                && SdkPrefs.hasMatchingEntry("SDK_ANALYTICS_SETTINGS", AnalyticsSettings.fields)
                && SdkPrefs.hasMatchingEntry("SDK_RECORDING_SETTINGS", RecordingSettings.fields)
                && SdkPrefs.hasMatchingEntry("SDK_OPTIONS", SdkOptions.fields)
                && SdkPrefs.hasMatchingEntry("SDK_CONSENT", Consent.fields);

        // Stays false when any stored model fails to parse, which triggers the full wipe below.
        boolean consistent = false;
        if (prefsConsistent) {
            // Raw config of the first stored session must still be readable
            boolean filesConsistent = true;
            // listFiles() returns null when the folder is missing; both null and empty count as
            // consistent.
            File[] rootFiles = new File(SessionStorage.INSTANCE.getSessionsRootPath()).listFiles();
            if (rootFiles != null && rootFiles.length != 0) {
                // Only the first session folder and its first image folder are sampled;
                // listFiles() order is not guaranteed, so which one is checked may vary.
                File[] imageFiles = new File(rootFiles[0], "video_images").listFiles();
                if (imageFiles != null && imageFiles.length != 0) {
                    String rawConfig = SessionStorage.INSTANCE.readFileText(new File(imageFiles[0], "config_raw.txt"));
                    // A missing or unreadable config file leaves filesConsistent true.
                    if (rawConfig != null) {
                        filesConsistent = JsonValidator.isValid(rawConfig, VideoCaptureManager.ChunkInfo.PARSER);
                    }
                }
            }
            consistent = filesConsistent;
        }

        if (consistent) {
            Logger.debug(9, "Consistency", "SDK files and preferences are consistent.");
        } else {
            Logger.info(9, "Consistency", "SDK files and preferences are inconsistent -> removing all");
            // Clearing removes LAST_KNOWN_SDK_VERSION too; applySdkMetaInfo writes it back right
            // after.
            SdkPrefs.getPrefs().edit().clear().apply();
            SessionStorage.INSTANCE.deleteFiles(new File(SessionStorage.INSTANCE.getSessionsRootPath()).listFiles());
        }
        // Written after any clear so the flag survives the wipe and the next start with the same
        // version skips the check.
        SdkPrefs.putBoolean(true, "CONSISTENCY_CHECKED");
    }

    private void applySdkMetaInfo(String version) {
        // Set actual SDK version
        SdkPrefs.putString(version, "LAST_KNOWN_SDK_VERSION");
    }

    /**
     * Adds experimental parameter info.
     *
     * @param experimental Flag that indicates is experimental mode used.
     */
    private void applyExperimentalSetup(boolean experimental) {
        // Add experimental mode flag to prefs
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("SDK_EXPERIMENTAL", experimental).apply();
    }

    /**
     * Enables/Disables GL surface capture algorithm.
     *
     * @param experimental Flag that indicates is experimental mode used.
     */
    private void applyGlSurfaceCapture(boolean experimental) {
        // With the wrapper name fixed to "nativeapp", isSdkTypeCrossPlatform() is always false and
        // this equals the experimental flag.
        boolean valueToSet = (isSdkTypeCrossPlatform() || experimental);
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean("GL_SURFACE_CAPTURE", valueToSet).apply();
    }

    /**
     * Checks whether current SDK runs within wrapper SDK.
     *
     * @return True if current SDK runs within wrapper SDK, false otherwise
     */
    private boolean isSdkTypeCrossPlatform() {
        // Never matches any listed wrapper, so this method always returns false.
        String networkWrapper = "nativeapp";
        return networkWrapper.equals("unreal")
                || networkWrapper.equals("unity")
                || networkWrapper.equals("unityLite")
                || networkWrapper.equals("cocos")
                || networkWrapper.equals("flutter");
    }

    /**
     * Handles set frame rate request operation.
     *
     * @param frameRate Desired frame rate -> must be in range 1 fps to 10 fps, null => default
     */
    private void applyFrameRateSetup(Integer frameRate) {
        // Apply default frame rate
        if (frameRate == null) {
            // No requested rate lets the SDK change the rate later, starting from the default.
            FrameRateSettings.allowFrameRateChange = true;
            FrameRateSettings.frameRate = FrameRateSettings.defaultFrameRate();
        } else {
            // Apply value if in range or apply default value
            if (FrameRateSettings.isValid(frameRate)) {
                // A valid explicit rate is pinned: later automatic changes are disallowed.
                FrameRateSettings.allowFrameRateChange = false;
                FrameRateSettings.frameRate = frameRate;
            } else {

                // An out-of-range rate is treated like no rate: default value, changes allowed.
                FrameRateSettings.allowFrameRateChange = true;
                FrameRateSettings.frameRate = FrameRateSettings.defaultFrameRate();
                Logger.warn(
                        0,
                        "b",
                        String.format(
                                "Framerate has to be in range between min: %d fps - max: %d fps -> using default: %d fps",
                                1,
                                10,
                                2
                        )
                );
            }
        }

        // Output info log
        Logger.debug(
                -1,
                "b",
                String.format(
                        "Frame rate setup: frameRate=[%d] allowFrameRateChange=[%s]",
                        FrameRateSettings.frameRate,
                        Boolean.toString(FrameRateSettings.allowFrameRateChange)
                )
        );

        // Save to cached prefs
        SdkPrefs.putFrameRate(FrameRateSettings.frameRate);
    }

    /**
     * Keeps the current default uncaught exception handler and installs the crash tracking one.
     */
    private void initCrashTrackingHandler() {
        HandlerRegistry crashHandler = (HandlerRegistry) this.crashTrackingHandler.getValue();
        // The previous handler is kept on the registry before replacing it, so it is not lost once
        // the crash handler is installed.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashExceptionHandler && ((CrashExceptionHandler) previous).registry == crashHandler) {
            // set up again in the same process: keeping itself as the previous handler would loop
            return;
        }
        crashHandler.exceptionHandler = previous;
        Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(crashHandler));
    }

    /**
     * Starts the ANR watchdog thread reporting to the anr tracking handler.
     */
    private void initAnrTrackingHandler() {
        TrackerHolder anrHandler = (TrackerHolder) this.anrTrackingHandler.getValue();
        // 0L with mask 2: the watchdog keeps its default timeout
        AnrWatchdogThread watchdogThread = new AnrWatchdogThread(new AnrListener(anrHandler), 0L, 2);
        watchdogThread.enabled = true;
        watchdogThread.start();
    }

    /**
     * Registers the connection change callback of the connection tracking handler (API 24+).
     */
    private void initConnectionTrackingHandler() {
        ConnectionTrackingHandler connectionHandler = (ConnectionTrackingHandler) this.connectionTrackingHandler.getValue();
        // registerDefaultNetworkCallback exists only from API 24; below that no callback is
        // registered and networkCallback stays unset.
        if (Build.VERSION.SDK_INT >= 24) {
            connectionHandler.networkCallback = new ConnectivityCallback(connectionHandler);
            ((ConnectivityManager) connectionHandler.connectivityManager.getValue())
                    .registerDefaultNetworkCallback(connectionHandler.networkCallback);
        }
    }

    /**
     * Initializes screen lifecycle handler with screen lifecycle handler object.
     *
     * @param activity Activity from which we started or null.
     */
    private void initScreenLifecycleHandler(Activity activity) {
        // Retrieve screen lifecycle handler object and start registration process
        ActivityTracker screenHandler = getScreenLifecycleHandler2();

        if (activity != null) {
            // register() runs in both branches; monitoring starts right away only when an activity
            // is given, e.g. setupAndRecord passes null.
            screenHandler.register();
            screenHandler.startMonitoring(activity);
        } else {
            screenHandler.register();
        }
    }

    /**
     * Stores the API key. A "beta_" prefix selects the beta API environment and is removed from the stored key.
     */
    private void storeApiKey(String smartlookAPIKey) {
        // Example: "beta_abc" selects environment 1 and stores "abc". replace() removes every
        // "beta_" occurrence, not only the prefix.
        if (smartlookAPIKey.startsWith("beta_")) {
            ApiComponents.environment = new ApiEnvironment(1);
            String key = smartlookAPIKey.replace("beta_", "");
            SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE);
            sharedPreferences.edit().putString("SDK_SETTING_KEY", key).apply();
        } else {
            SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE);
            sharedPreferences.edit().putString("SDK_SETTING_KEY", smartlookAPIKey).apply();
        }
    }
    //endregion Setup

    /**
     * Sets up the SDK and starts recording.
     */
    public void setupAndRecord(String smartlookAPIKey, boolean experimental,
                               Integer frameRate, @RenderingMode String renderingMode,
                               @RenderingModeOption String renderingModeOption) {
        // No activity is passed, so screen monitoring is not started for a current activity here.
        setup2(smartlookAPIKey, null, experimental, frameRate, renderingMode, renderingModeOption);
        Smartlook.startRecording();
    }

    /**
     * Changes rendering mode of current recording session without the need to stop recording and
     * start it again.
     */
    public final void setRenderingMethod2(
            @RenderingMode String renderingMode,
            @RenderingModeOption String renderingModeOption
    ) {
        final String origin = "nativeapp";

        // Wireframe rendering is allowed only on Native and React
        if ("wireframe".equals(renderingMode) && !origin.equals("nativeapp") && !origin.equals("react") && !origin.equals("reactLite")) {
            Logger.warn(0, "Smartlook", "setRenderingMethod(): Wireframe rendering mode only allowed on Native and React!");
            return;
        }

        // Check if user has power plan -> then all rendering modes are available otherwise only no_rendering/native
        SdkOptions sdkOptions = SdkPrefs.getSdkOptions();
        // Without stored SdkOptions (e.g. before any init response) wireframe is allowed.
        if (sdkOptions != null && !sdkOptions.canSwitchRenderingMode && "wireframe".equals(renderingMode)) {
            Logger.warn(0, "Smartlook", "setRenderingMethod(): Only POWER users can change rendering mode!");
            return;
        }

        // Check accepted values
        if (renderingMode == null || !(renderingMode.equals("native") || renderingMode.equals("no_rendering") || renderingMode.equals("wireframe"))) {
            Logger.warn(0, "Smartlook", "setRenderingMethod(): You have entered invalid rendering method!");
            saveRenderingMode(null);
            return;
        }

        if (renderingMode.equals("wireframe")) {
            if (renderingModeOption == null) {
                // Example: mode "wireframe" with null option saves "wireframe"; with option
                // "blueprint" it saves "blueprint".
                renderingModeOption = "wireframe";
            } else {
                if (!(renderingModeOption.equals("wireframe") || renderingModeOption.equals("blueprint") || renderingModeOption.equals("icon_blueprint"))) {
                    Logger.warn(0, "Smartlook", "setRenderingMethod(): You have entered invalid rendering method!");
                    saveRenderingMode(null);
                    return;
                }
            }
            renderingMode = renderingModeOption;
        } else if (renderingModeOption != null) {
            Logger.warn(0, "Smartlook", "setRenderingMethod(): Invalid combination of renderingMode and renderingModeOption!");
            saveRenderingMode(null);
            return;
        }
        saveRenderingMode(renderingMode);
    }

    public final void identify(
            String identifier,
            JSONObject properties
    ) {
        // Check if session user identification data are exactly the same as current
        final String currentUserId = SdkPrefs.getCustomUserId();
        final String currentUserProps = SdkPrefs.getCustomUserProps();
        // Equal only when the id matches and the props match, where null props match only null
        // stored props. Note putString stores String.valueOf(null), i.e. "null", so a stored value
        // is never null after the first call.
        final boolean isEqual =
                ((currentUserId != null && currentUserId.equals(identifier))
                        && (properties == null || (currentUserProps != null && currentUserProps.equals(properties.toString())))
                        && (properties != null || currentUserProps == null));

        // Add identification properties to prefs
        SdkPrefs.putString(identifier, "SESSION_CUSTOM_USER_ID");
        // Stored even before setup and even when unchanged.
        SdkPrefs.putString(String.valueOf(properties), "SESSION_CUSTOM_USER_PROPS");

        // With consent, identification data that changed are marked as not yet identified
        if (identifier.length() > 0 && isSetupDone()) {
            Consent consent = SdkPrefs.get("SDK_CONSENT", Consent.class);
            if (consent != null && consent.api) {
                if (!isEqual) {
                    SdkPrefs.putBoolean(false, "IDENTIFY_ALREADY_DONE");
                }
                // Returns after registering, so the IDENTIFY_SENT check below is skipped on this
                // path.
                ServiceLocator.getTrackerInstance().register();
                return;
            }
        }

        // Also resends an identical identity when it was never sent.
        if (!isEqual || !SdkPrefs.getPrefs().getBoolean("IDENTIFY_SENT", false)) {
            SdkPrefs.putBoolean(false, "IDENTIFY_ALREADY_DONE");
        }
    }

    /**
     * Tracks a custom event when the SDK is set up.
     *
     * @param eventName       Name of event.
     * @param eventProperties Additional event properties encoded as JSONObject.
     */
    public final void trackEvent(String eventName, JSONObject eventProperties) {
        if (isSetupDone()) {
            getTracker2().trackEvent(eventName, eventProperties);
        }
    }

    // Logs a warning on every call while setup is not done, including from identify() and
    // trackEvent().
    public final boolean isSetupDone() {
        boolean result = true;
        if (!setupDone) {
            Logger.warn(0, "Smartlook", "Smartlook setup failed! Did you call setup() with correct Smartlook api key? ");
            result = false;
        }
        return result;
    }

    /**
     * Saves current rendering mode to internal preferences and queues the change on the recording session.
     */
    public final void saveRenderingMode(String renderingMode) {
        // Stored even when null; the event reads the mode back through SdkPrefs rather than using
        // the argument.
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext().getSharedPreferences("SMART_LOOK_SDK", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("INTERNAL_RENDERING_MODE", renderingMode).apply();
        SessionManager sessionManager = getSessionHandler2();
        RenderingModeEvent event = new RenderingModeEvent(SdkPrefs.getInternalRenderingMode(), System.currentTimeMillis());
        // The event is dropped unless a session is open and recording, and not already closed.
        if (sessionManager.currentSession != null && sessionManager.isRecording()) {
            SessionInstance session = sessionManager.currentSession;
            if (!session.closed.get()) {
                session.renderingModeEvents.add(event);
            }
        }
    }

    //region Delegated lifecycle handlers

    public final ActivityTracker getScreenLifecycleHandler2() {
        return (ActivityTracker) this.screenLifecycleHandler.getValue();
    }

    public final AnalyticsManager getTracker2() {
        return (AnalyticsManager) this.tracker.getValue();
    }

    public final SessionManager getSessionHandler2() {
        return (SessionManager) this.sessionHandler.getValue();
    }
    //endregion Delegated lifecycle handlers
}
