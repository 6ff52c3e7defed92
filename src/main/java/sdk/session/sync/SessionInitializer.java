/*
 * Drives the server start-up of a recording through chained asynchronous calls. sendCheckRequest
 * fetches settings and saves them to preferences; when recording is on and the response carries a
 * visitor id and options, it applies frame rate, bitrate and rendering-mode limits, may send an
 * identify call, then calls sendInitRequest, whose response sets the session id on the live
 * session or on the cached one being uploaded. A cached flag carried through every callback
 * selects the session handler or the cache handler. Failed cached work goes to the cache handler;
 * live failures are retried after a delay while the session runs. sendUpdateRequest separately
 * posts referrer data.
 */
package sdk.session.sync;

import android.content.SharedPreferences;
import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import sdk.core.android.recorder.api.Callback;
import sdk.core.android.recorder.api.CheckResponseHandler;
import sdk.core.android.recorder.api.IdentifyResponseHandler;
import sdk.core.android.recorder.api.InitResponseHandler;
import sdk.core.RestHandler;
import sdk.core.android.recorder.api.UpdateResponseHandler;
import app.api.model.CheckRequest;
import app.api.model.CheckResponse;
import app.api.model.InitRequest;
import app.api.model.InitResponse;
import sdk.core.android.recorder.api.model.UpdateRequest;
import app.api.model.UserPropsRequest;
import sdk.network.QueryParam;
import sdk.core.android.recorder.api.net.http.request.Request;
import sdk.core.android.recorder.component.UploadScheduler;
import sdk.session.CacheHandler;
import sdk.core.android.recorder.session.CachedSession;
import sdk.session.SessionInstance;
import app.video.framerate.FrameRateSettings;
import sdk.storage.AppContextHolder;
import sdk.storage.Logger;
import sdk.storage.SdkPrefs;
import sdk.storage.SessionStorage;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class SessionInitializer extends SessionSyncBase {
    public static final String TAG;
    // Delay before a failed request is retried
    public static final long fallbackDelayMillis;
    /**
     * Resolved on the first getRestHandler call through RestHandlerGetter; Kotlin's lazy with no
     * mode argument is synchronized, so concurrent first calls still share one handler.
     */
    public final Lazy restHandlerDelegate = LazyKt.lazy(RestHandlerGetter.INSTANCE);

    static {
        TAG = SessionInitializer.class.getSimpleName();
        // TimeUnit.SECONDS.toMillis(4) gives 4000, so each retry waits four seconds.
        fallbackDelayMillis = TimeUnit.SECONDS.toMillis(4L);
    }

    /**
     * Shared failure path for the check call and for a transport failure of the init call. Cached
     * work is reported to the cache handler; for live work a CheckRetryRunnable is posted only
     * while a current session exists and the session handler is not stopped, otherwise the failure
     * ends with just the warning.
     */
    public static final void onCheckCallFailed(SessionInitializer sessionInitializer, boolean cached) {
        String tag = SessionInitializer.TAG;
        Logger.warn(-1, tag, "Check rest call failed and trying to fallback!");
        if (cached) {
            sessionInitializer.getCacheHandler().onRequestFailed();
        } else if (sessionInitializer.getSessionHandler().getCurrentSession() != null
                && !sessionInitializer.getSessionHandler().isStopped()) {
            CheckRetryRunnable retryRunnable = new CheckRetryRunnable(sessionInitializer);
            // The no-argument Handler binds to the calling thread's Looper, so this path must run
            // on a thread that has one, or the constructor throws.
            new Handler().postDelayed(retryRunnable, fallbackDelayMillis);
        }
    }

    /**
     * The cached flag is captured by the listener below and decides, on success or failure,
     * whether the cache handler or the session handler is updated.
     */
    public final void sendCheckRequest(boolean cached) {
        CheckRequest checkRequest = new CheckRequest(SdkPrefs.getSettingKey(), SdkPrefs.getVisitorId(),
                SdkPrefs.getCustomUserId(), SdkPrefs.getCustomUserProps());
        RestHandler restHandler = getRestHandler();
        Callback callback = new Callback<>(new Callback.Listener() {
            @Override
            public void onFailure() {
                SessionInitializer.onCheckCallFailed(SessionInitializer.this, cached);
            }

            @Override
            public void onSuccess(Object body) {
                // The body is cast unchecked, so the handler passed to enqueue below must deliver
                // a CheckResponse.
                CheckResponse checkResponse = (CheckResponse) body;
                // This branch runs whenever recording is off, so no identify or init request
                // follows. The settings, including any visitorId, are still saved and the handler
                // is told.
                if (!checkResponse.isRecording()) {
                    SessionSyncBase initializer = SessionInitializer.this;
                    // Settings sections are saved only when present, except consent, which is
                    // passed to putObject even when null.
                    SdkPrefs.putBoolean(checkResponse.ok, "SDK_SETTING_ENABLED");
                    String visitorId = checkResponse.vid;
                    if (visitorId != null) {
                        SdkPrefs.putString(visitorId, "SDK_SETTING_VID");
                    }
                    CheckResponse.AnalyticsSettings analytics = checkResponse.analytics;
                    if (analytics != null) {
                        SdkPrefs.putObject(analytics, "SDK_ANALYTICS_SETTINGS");
                    }
                    CheckResponse.RecordingSettings recording = checkResponse.recording;
                    if (recording != null) {
                        SdkPrefs.putObject(recording, "SDK_RECORDING_SETTINGS");
                    }
                    CheckResponse.SdkOptions options = checkResponse.options;
                    if (options != null) {
                        SdkPrefs.putObject(options, "SDK_OPTIONS");
                        SdkPrefs.putString(options.mobileRenderingMode, "SERVER_INTERNAL_RENDERING_MODE");
                    }
                    CheckResponse.Consent consent = checkResponse.consent;
                    SdkPrefs.putObject(consent, "SDK_CONSENT");
                    // Live work hands the response to the session handler and cached work to the
                    // cache handler; the recording branch below routes it the same way.
                    if (!cached) {
                        initializer.getSessionHandler().applyCheckResponse(checkResponse);
                    } else {
                        initializer.getCacheHandler().onCheckResponse(checkResponse);
                    }
                } else if (checkResponse.vid == null || checkResponse.options == null) {
                    // Recording on but no visitor id or options counts as a failed check: nothing
                    // from this response is stored and the failure path runs.
                    SessionInitializer.onCheckCallFailed(SessionInitializer.this, cached);
                } else {
                    SessionInitializer initializer = SessionInitializer.this;
                    // Same saves as the recording-off branch; they must precede
                    // sendIdentifyRequest, which reads consent back through SdkPrefs under
                    // SDK_CONSENT.
                    SdkPrefs.putBoolean(checkResponse.ok, "SDK_SETTING_ENABLED");
                    String visitorId = checkResponse.vid;
                    if (visitorId != null) {
                        SdkPrefs.putString(visitorId, "SDK_SETTING_VID");
                    }
                    CheckResponse.AnalyticsSettings analytics = checkResponse.analytics;
                    if (analytics != null) {
                        SdkPrefs.putObject(analytics, "SDK_ANALYTICS_SETTINGS");
                    }
                    CheckResponse.RecordingSettings recording = checkResponse.recording;
                    if (recording != null) {
                        SdkPrefs.putObject(recording, "SDK_RECORDING_SETTINGS");
                    }
                    CheckResponse.SdkOptions options = checkResponse.options;
                    if (options != null) {
                        SdkPrefs.putObject(options, "SDK_OPTIONS");
                        SdkPrefs.putString(options.mobileRenderingMode, "SERVER_INTERNAL_RENDERING_MODE");
                    }
                    CheckResponse.Consent consent = checkResponse.consent;
                    SdkPrefs.putObject(consent, "SDK_CONSENT");
                    // Options is non-null here, as a response without it goes to the fallback
                    // above.
                    CheckResponse.SdkOptions responseOptions = checkResponse.options;
                    int frameRate = responseOptions.mobileFramerate;
                    SharedPreferences sharedPreferences = AppContextHolder.getAppContext()
                            .getSharedPreferences("SMART_LOOK_SDK", 0);
                    // The server's frame rate and bitrate are stored as last-check values
                    // unconditionally, before any validation below.
                    sharedPreferences.edit().putInt("LAST_CHECK_FRAMERATE", frameRate).apply();
                    int bitrate = responseOptions.mobileBitrate;
                    SharedPreferences sharedPreferences1 = AppContextHolder.getAppContext()
                            .getSharedPreferences("SMART_LOOK_SDK", 0);
                    sharedPreferences1.edit().putInt("LAST_CHECK_BITRATE", bitrate).apply();
                    int newFrameRate = responseOptions.mobileFramerate;
                    // The frame rate takes effect only when changes are allowed and isValid
                    // accepts it; otherwise FrameRateSettings.frameRate keeps its value while
                    // LAST_CHECK_FRAMERATE still holds the rejected one.
                    if (FrameRateSettings.allowFrameRateChange && FrameRateSettings.isValid(newFrameRate)) {
                        FrameRateSettings.frameRate = newFrameRate;
                        SdkPrefs.putFrameRate(newFrameRate);
                        Logger.debug(-1, "b", String.format("Set new framerate: frameRate=[%d]", Integer.valueOf(newFrameRate)));
                    }
                    int newBitrate = responseOptions.mobileBitrate;
                    Logger.debug(-1, "b", String.format("Set new bitrate: bitrate=[%d]", Integer.valueOf(newBitrate)));
                    // Unlike the frame rate, the bitrate is applied with no validity or permission
                    // check.
                    FrameRateSettings.bitrate = newBitrate;
                    // Example: stored mode wireframe with canSwitchRenderingMode false removes the
                    // key, since putString with null acts as remove; with canSwitchRenderingMode
                    // true, or a mode outside these three, the stored value stays.
                    boolean powerUser = checkResponse.options.canSwitchRenderingMode;
                    String renderingMode = SdkPrefs.getInternalRenderingMode();
                    // Non-power users fall back to the default rendering mode
                    if (!powerUser && (Objects.equals(renderingMode, "wireframe")
                            || Objects.equals(renderingMode, "blueprint")
                            || Objects.equals(renderingMode, "icon_blueprint"))) {
                        Logger.warn(0, "RenderingMode", "Only POWER users can change rendering mode!");
                        SharedPreferences sharedPreferences2 = AppContextHolder.getAppContext()
                                .getSharedPreferences("SMART_LOOK_SDK", 0);
                        sharedPreferences2.edit().putString("INTERNAL_RENDERING_MODE", null).apply();
                    }
                    // Identify goes first, then the response is applied, then init starts; the
                    // preference writes above come before all three because identify and init read
                    // stored values.
                    initializer.sendIdentifyRequest();
                    if (!cached) {
                        initializer.getSessionHandler().applyCheckResponse(checkResponse);
                    } else {
                        initializer.getCacheHandler().onCheckResponse(checkResponse);
                    }
                    // A check-driven init always uses record order "0"; the string is later parsed
                    // with Integer.valueOf, so record orders must be decimal integers.
                    initializer.sendInitRequest(cached, "0");
                }
            }
        });
        String body = restHandler.getJsonConverter().toJson(checkRequest);
        Request request = new Request("rec/check/mobile/", body, 0, null, null, true, null);
        restHandler.getHttpClient().enqueue(request, new CheckResponseHandler(callback));
    }

    /**
     * Sends identify only when a custom user id and a visitor id are both non-empty,
     * IDENTIFY_ALREADY_DONE is not set, and the stored consent allows api; IdentifyCallback writes
     * that key on success.
     */
    public final void sendIdentifyRequest() {
        String userIdentifier = SdkPrefs.getCustomUserId();
        boolean skip = true;
        if (userIdentifier != null && userIdentifier.length() != 0) {
            String visitorId = SdkPrefs.getVisitorId();
            if (visitorId != null && visitorId.length() != 0
                    && !SdkPrefs.getPrefs().getBoolean("IDENTIFY_ALREADY_DONE", false)) {
                CheckResponse.Consent consent = SdkPrefs.get("SDK_CONSENT", CheckResponse.Consent.class);
                // A missing consent object counts as no api consent, so identify is skipped.
                if (consent != null ? consent.api : false) {
                    skip = false;
                }
            }
        }
        if (skip) {
            return;
        }
        String identifier = SdkPrefs.getCustomUserId();
        if (identifier == null) {
            throw new NullPointerException();
        }
        String visitorId = SdkPrefs.getVisitorId();
        String userProperties = SdkPrefs.getCustomUserProps();
        // The request pairs the stored visitor id with the custom user id and its stored
        // properties.
        UserPropsRequest userPropsRequest = new UserPropsRequest(visitorId, identifier, userProperties);
        RestHandler restHandler = getRestHandler();
        IdentifyCallback identifyCallback = new IdentifyCallback();
        Callback callback = new Callback<>(identifyCallback);
        String body = restHandler.getJsonConverter().toJson(userPropsRequest);
        Request request = new Request("rec/identify/", body, 0, null, null, true, null);
        restHandler.getHttpClient().enqueue(request, new IdentifyResponseHandler(callback));
    }

    /**
     * Builds and sends the init call for one record order. It needs a start response from
     * getSessionStartResponse and a stored visitor id; if either is missing, no request, callback
     * or retry happens. The sid sent is taken from the cached session, or for live work from the
     * current session, falling back to the last saved init response.
     */
    public final void sendInitRequest(boolean cached, String recordOrder) {
        CheckResponse checkResponse = getSessionStartResponse(cached);
        // Init request paired with its query parameters
        Pair pair = null;
        if (checkResponse != null) {
            String sid;
            if (cached) {
                // Cached work expects the cache handler to have a current session here.
                sid = getCacheHandler().currentSession.sid;
            } else {
                SessionInstance currentSession = getSessionHandler().currentSession;
                if (currentSession == null) {
                    sid = null;
                } else {
                    sid = currentSession.sid;
                }
                if (sid == null) {
                    // Example: no current session, or one without a sid, and a saved init response
                    // with sid s1 sends sid s1; with nothing saved the sid stays null.
                    InitResponse lastSession = SdkPrefs.getSdkInitResponse();
                    if (lastSession != null) {
                        sid = lastSession.sid;
                    } else {
                        sid = null;
                    }
                }
            }
            SharedPreferences sharedPreferences = AppContextHolder.getAppContext()
                    .getSharedPreferences("SMART_LOOK_SDK", 0);
            String apiKey = sharedPreferences.getString("SDK_SETTING_KEY", "NOT_DEFINED");
            if (apiKey == null) {
                throw new NullPointerException();
            }
            SharedPreferences sharedPreferences1 = AppContextHolder.getAppContext()
                    .getSharedPreferences("SMART_LOOK_SDK", 0);
            // Without a stored visitor id the pair stays null and the method ends without sending.
            String visitorId = sharedPreferences1.getString("SDK_SETTING_VID", null);
            if (visitorId != null) {
                CheckResponse.RecordingSettings recording = checkResponse.recording;
                String writerHost = recording != null ? recording.writerHost : null;
                InitRequest initRequest = new InitRequest(apiKey, visitorId, writerHost);
                QueryParam[] queries = new QueryParam[2];
                queries[0] = new QueryParam("lookup", "find");
                // A null sid is sent as an empty value, so the query list is always lookup=find
                // followed by sid; a null sid gives [lookup=find, sid=].
                String sidValue = sid == null ? "" : sid;
                queries[1] = new QueryParam("sid", sidValue);
                List list = Arrays.asList(queries);
                pair = new Pair<>(initRequest, list);
            }
        }
        if (pair != null) {
            RestHandler restHandler = getRestHandler();
            InitRequest initRequest = (InitRequest) pair.getFirst();
            List queries = (List) pair.getSecond();
            // Kept for the callback, which reads the sid it sent from this pair's query list.
            Pair requestPair = pair;
            Callback.Listener initListener = new Callback.Listener() {
                @Override
                public void onFailure() {
                    // A failed init call takes the same path as a failed check, so live work is
                    // retried with CheckRetryRunnable; a response lacking uploadUrl or sid instead
                    // posts InitRetryRunnable further down.
                    SessionInitializer.onCheckCallFailed(SessionInitializer.this, cached);
                }

                @Override
                public void onSuccess(Object body) {
                    InitResponse initResponse = (InitResponse) body;
                    // Both uploadUrl and sid must be present for the response to be used;
                    // otherwise the fallback at the end of this method runs.
                    if (initResponse.uploadUrl != null && initResponse.sid != null) {
                        // Find the sid that was sent with the request
                        Iterator iterator = ((Iterable) requestPair.getSecond()).iterator();
                        String lastSid;
                        Object found;
                        // Linear search for the query whose key is sid, resetting lastSid each
                        // pass; with [lookup=find, sid=s1] the second step matches and lastSid
                        // becomes s1, while a list without sid ends with found and lastSid null.
                        do {
                            boolean hasNext = iterator.hasNext();
                            lastSid = null;
                            if (!hasNext) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Objects.equals(((QueryParam) found).key, "sid"));
                        QueryParam sidQuery = (QueryParam) found;
                        if (sidQuery != null) {
                            lastSid = sidQuery.value;
                        }
                        SessionSyncBase initializer = SessionInitializer.this;
                        // A differing sid is only logged; the server's sid is still adopted below.
                        if (!Objects.equals(lastSid, initResponse.sid)) {
                            String tag = SessionInitializer.TAG;
                            Logger.warn(1, tag,
                                    new StringBuilder("Server returned different SID: lastSid=[")
                                    .append(lastSid == null ? "null" : lastSid).append("] newSid=[").append(initResponse.sid).append(']')
                                    .toString());
                        }
                        if (!cached) {
                            // Saved before the session check, so it is kept even when no session
                            // is current, and later live init calls can fall back to its sid
                            // through getSdkInitResponse.
                            SdkPrefs.putSdkInitResponse(initResponse);
                            SessionInstance session = initializer.getSessionHandler().currentSession;
                            if (session == null) {
                                return;
                            }
                            // Init responses are kept per record order, and the session's sid
                            // follows the newest response.
                            session.initResponses.put(recordOrder, initResponse);
                            session.sid = initResponse.sid;
                            SessionStorage.INSTANCE.writeContentToFile(initResponse.toJson().toString(),
                                    SessionStorage.INSTANCE.getSessionRecordingInfoFile(true, session.sessionName, recordOrder));
                            // Schedules an upload for a record order below the counter whose
                            // record file has text. Example: record order "0" with recordCounter 2
                            // and a non-null file text schedules record 0; with recordCounter 0,
                            // or no file text, nothing is scheduled.
                            if (Integer.valueOf(recordOrder).intValue() < session.recordCounter
                                    && SessionStorage.INSTANCE.readFileText(SessionStorage.INSTANCE.getSessionRecordFile(false, session.sessionName, recordOrder)) != null) {
                                UploadScheduler.getInstance().scheduleUpload(session.sessionName, false, recordOrder);
                            }
                            session.onInitResponse();
                            return;
                        }
                        // Cached work stores the response on the cache handler's current session;
                        // if there is none, the response is dropped.
                        CacheHandler cacheHandler = initializer.getCacheHandler();
                        Logger.debug(-1, cacheHandler.tag, "setInitResponse()");
                        CachedSession cachedSession = cacheHandler.currentSession;
                        if (cachedSession != null) {
                            cachedSession.initResponses.put(recordOrder, initResponse);
                            cachedSession.sid = initResponse.sid;
                            SessionStorage.INSTANCE.writeJsonToFile(initResponse.toJson(),
                                    SessionStorage.INSTANCE.getSessionRecordingInfoFile(true, cachedSession.id, recordOrder));
                            cachedSession.onInitResponse();
                        }
                        return;
                    }
                    SessionInitializer initializer = SessionInitializer.this;
                    String tag = SessionInitializer.TAG;
                    // Reached when uploadUrl or sid is missing: cached work reports to the cache
                    // handler, live work posts InitRetryRunnable with the same record order after
                    // fallbackDelayMillis while the session runs.
                    Logger.warn(-1, tag, "Init rest call failed and trying to fallback!");
                    if (cached) {
                        initializer.getCacheHandler().onRequestFailed();
                    } else if (initializer.getSessionHandler().getCurrentSession() != null
                            && !initializer.getSessionHandler().isStopped()) {
                        InitRetryRunnable retryRunnable = new InitRetryRunnable(initializer, recordOrder);
                        new Handler().postDelayed(retryRunnable, SessionInitializer.fallbackDelayMillis);
                    }
                }
            };
            Callback callback = new Callback<>(initListener);
            String body = restHandler.getJsonConverter().toJson(initRequest);
            Request request = new Request("rec/init/mobile/", body, 0, queries, null, true, null);
            restHandler.getHttpClient().enqueue(request, new InitResponseHandler(callback));
        }
    }

    /**
     * Sends referrer data only while REFERRER_UPDATE_FORCE is set, a session is current and a
     * visitor id is stored; UpdateCallback clears the flag on success, so a sent update is not
     * repeated, while a failure leaves it set for the next call.
     */
    public final void sendUpdateRequest() {
        SessionInstance session = getSessionHandler().getCurrentSession();
        SharedPreferences sharedPreferences = AppContextHolder.getAppContext()
                .getSharedPreferences("SMART_LOOK_SDK", 0);
        boolean forceUpdate = sharedPreferences.getBoolean("REFERRER_UPDATE_FORCE", false);
        if (!(forceUpdate && session != null && SdkPrefs.getVisitorId() != null)) {
            return;
        }
        String sid = session.sid;
        String visitorId = SdkPrefs.getVisitorId();
        UpdateRequest updateRequest = null;
        // An empty sid or visitor id also leaves updateRequest null, so nothing is sent and the
        // force flag stays set.
        if (sid != null && sid.length() != 0 && visitorId != null && visitorId.length() != 0) {
            SharedPreferences sharedPreferences1 = AppContextHolder.getAppContext()
                    .getSharedPreferences("SMART_LOOK_SDK", 0);
            String referrerValue = sharedPreferences1.getString("REFERRER_VALUE", null);
            SharedPreferences sharedPreferences2 = AppContextHolder.getAppContext()
                    .getSharedPreferences("SMART_LOOK_SDK", 0);
            // Referrer value and source are read as stored and are null when never saved.
            String referrerSource = sharedPreferences2.getString("REFERRER_SOURCE", null);
            updateRequest = new UpdateRequest(visitorId, sid, referrerValue, referrerSource);
        }
        if (updateRequest != null) {
            RestHandler restHandler = getRestHandler();
            UpdateCallback updateCallback = new UpdateCallback();
            Callback callback = new Callback<>(updateCallback);
            String body = restHandler.getJsonConverter().toJson(updateRequest);
            Request request = new Request("rec/update/", body, 0, null, null, true, null);
            restHandler.getHttpClient().enqueue(request, new UpdateResponseHandler(callback));
        }
    }

    /**
     * Returns the shared RestHandler, fetching it from ApiComponents on the first call.
     */
    public final RestHandler getRestHandler() {
        Lazy delegate = this.restHandlerDelegate;
        return (RestHandler) delegate.getValue();
    }
}
