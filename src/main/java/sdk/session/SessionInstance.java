/*
 * Holds the state of one recording session: event lists that other code appends to, timing fields,
 * and the server's check response and per-record init responses. addViewEvent stamps enter and
 * exit events with a duration and forwards them to the analytics tracker. The readiness checks
 * combine the check response with a storage check. requestMissingResponses walks record keys 0
 * through recordCounter and asks for one missing init response at a time, and onInitResponse
 * repeats that walk whenever a response arrives.
 */
package sdk.session;

import android.app.Activity;

import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewState;
import com.smartlook.sdk.smartlook.analytics.video.model.annotation.ViewType;

import app.api.model.CheckResponse;
import app.api.model.InitResponse;
import sdk.interception.model.InterceptedRequest;
import app.service.registry.ServiceLocator;
import sdk.session.analytics.AnalyticsManager;
import app.event.ScreenEvent;
import app.sdk.client.core.analytics.network.connection.ConnectionInfo;
import app.telemetry.model.KeyboardEvent;
import app.telemetry.model.MultitouchEvent;
import app.telemetry.model.OrientationEvent;
import app.telemetry.model.RenderingModeEvent;
import app.telemetry.model.TrackingModeEvent;
import app.telemetry.model.ViewEvent;
import sdk.session.recording.model.ViewStateEvent;
import sdk.session.recording.video.RecordingSettingsCache;
import sdk.storage.SessionStorage;
import sdk.storage.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SessionInstance contains the state of current user session
 */

public class SessionInstance {
    /**
     * Every ViewStateEvent from addViewEvent is appended here, enter and exit alike; nothing in
     * this class removes them.
     */
    public ArrayList<ViewStateEvent> activeViews = new ArrayList<>();
    public ArrayList<ViewEvent> selectors = new ArrayList<>();
    public ArrayList<KeyboardEvent> keyboardEvents = new ArrayList<>();
    public ArrayList<MultitouchEvent> multitouches = new ArrayList<>();
    public ArrayList<OrientationEvent> orientationEvents = new ArrayList<>();
    public ArrayList<InterceptedRequest> interceptedRequests = new ArrayList<>();
    public ArrayList<ConnectionInfo> connectionEvents = new ArrayList<>();
    public ArrayList<RenderingModeEvent> renderingModeEvents = new ArrayList<>();
    public ArrayList<TrackingModeEvent> trackingModeEvents = new ArrayList<>();

    /**
     * Weak reference of an activity
     */
    public WeakReference<Activity> weakActivity = null;
    public String sessionName;
    public long startTime = 0;
    public long videoStartTime = 0;
    public long lastEventTime = 0;
    public CheckResponse checkResponse;
    /**
     * Init responses keyed by record index as a decimal string ("0", "1", ...), the same keys that
     * hasResponse and requestMissingResponses look up.
     */
    public HashMap<String, InitResponse> initResponses = new HashMap<>();
    public String lastScreenName = null;
    public boolean isClosing = false;
    /**
     * Highest record index so far; requestMissingResponses treats every index from 0 up to and
     * including this value as a key that needs an init response.
     */
    public int recordCounter = 0;
    public boolean isBackgroundSession = false;

    /**
     * Last enter time in milliseconds per view name; exit events read it but never remove it, so a
     * second exit measures from the same start.
     */
    public HashMap<String, Long> viewStartTimes = new HashMap<>();

    public AtomicBoolean isFlushing = new AtomicBoolean(false);
    /**
     * Set once the session's last record is written; a closed session takes no new events.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public long focusStartTime;
    /**
     * Server id of the session, from its first init response.
     */
    public String sid;
    public HashMap<String, Object> eventProperties;

    public SessionInstance(boolean isBackgroundSession) {
        // session name: 18 random characters from SALTCHARS
        StringBuilder salt = new StringBuilder();
        Random rnd = new Random();
        while (salt.length() < 18) {
            // nextFloat is in [0, 1), so scaling by the 36-character alphabet and truncating gives
            // an index from 0 to 35.
            int index = (int) (rnd.nextFloat() * SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        sessionName = salt.toString();
        this.isBackgroundSession = isBackgroundSession;
    }

    /**
     * The constructor can use this before its declaration because static fields are initialised
     * when the class loads, before any instance exists.
     */
    private static final String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";

    /**
     * Adds a new view event to a current session
     *
     * @param name      name of the view
     * @param type      type of the view
     * @param viewState state of the view, "start" for an enter event
     */
    public void addViewEvent(String name, @ViewType String type, @ViewState String viewState) {
        // One timestamp serves as the stored start, the end point of the duration and the event
        // time, so all three agree.
        long currentTime = System.currentTimeMillis();

        // -1 marks an unknown duration; it stays for enter events and for exits with no recorded
        // start.
        Long timeTaken = -1L;

        if (!viewState.equals("start")) {
            long timeStart = 0;
            try {
                // get returns null for a name with no start, and unboxing that null throws
                // NullPointerException, which the catch turns into 0, meaning no start.
                timeStart = viewStartTimes.get(name);
            } catch (NullPointerException e) {
                timeStart = 0;
                //no start time recorded for this view
            }

            if (timeStart != 0) {
                // For an enter at 1000 ms and an exit at 1750 ms, timeTaken becomes 750.
                timeTaken = currentTime - timeStart;
            }
        }

        // This runs after the exit branch, so an enter never measures against itself; a repeated
        // enter overwrites the earlier start.
        if (viewState.equals("start")) {
            viewStartTimes.put(name, currentTime);
        }

        // random id of 10 characters
        StringBuilder idBuilder = new StringBuilder();
        Random rnd = new Random();
        while (idBuilder.length() < 10) {
            // The alphabet below has exactly 64 characters, so indices 0 to 63 cover all of it.
            int index = (int) (rnd.nextFloat() * 64);
            idBuilder.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-_abcdefghijklmnopqrstuvwxyz".charAt(index));
        }

        ViewStateEvent event = new ViewStateEvent(currentTime, name, type, viewState, timeTaken,
                idBuilder.toString());
        activeViews.add(event);

        // report view state event to the analytics
        AnalyticsManager analyticsManager = ServiceLocator.getTrackerInstance();
        String eventId = event.id;
        // The event is always kept in activeViews; only the analytics report depends on this
        // switch.
        if (analyticsManager.shouldTrackViewEvents()) {
            // Enter events are reported as url and every other state as url_exit.
            String eventName = viewState.equals("start") ? "url" : "url_exit";
            JSONObject[] properties = new JSONObject[2];
            JSONObject typeProperties = new JSONObject();
            try {
                typeProperties.put("type", type);
            } catch (JSONException e) {
                // ignored, the property is left out
            }
            // The type object and the tracker's shared event properties are merged into one
            // property object for the screen event.
            properties[0] = typeProperties;
            properties[1] = analyticsManager.getEventProperties();
            JSONObject mergedProperties = JsonUtils.mergeJsonObjects(kotlin.collections.CollectionsKt.listOf(properties), false);
            analyticsManager.track(new ScreenEvent(eventId, name, timeTaken, eventName, mergedProperties));
        }

    }

    /**
     * True only when a check response is set and an init response exists under the decimal string
     * of key; for example, key 2 looks up "2".
     */
    public boolean hasResponse(int key) {
        return checkResponse != null && initResponses.get(String.valueOf(key)) != null;
    }

    public boolean isRecordingAllowed() {

        // With no check response yet, analytics counts as allowed; once one exists, a missing
        // analytics section means not allowed. Because && short-circuits, the storage call runs
        // only when analytics is allowed.
        boolean isAnalyticsAllowed = checkResponse == null ? true
                : (checkResponse.analytics != null && checkResponse.analytics.ok);

        return isAnalyticsAllowed && SessionStorage.INSTANCE.tryToFreeSpaceForWrite();
    }

    public boolean isReadyToRecord() {
        // Uses the same defaulting as isRecordingAllowed, but checks the recording flag and also
        // requires a cached recording setting.
        boolean shouldRecord = checkResponse == null ? true : checkResponse.isRecording();

        return shouldRecord && SessionStorage.INSTANCE.tryToFreeSpaceForWrite()
                && RecordingSettingsCache.getSetting(1) != null;
    }

    /**
     * An init response arrived: the next record without one is asked for.
     */
    public final void onInitResponse() {
        requestMissingResponses();
    }

    public final void requestMissingResponses() {
        // Requests only the lowest missing key, so at most one init request is sent per call. For
        // example, with recordCounter 2 and only "0" answered, "1" is requested and "2" waits for
        // a later call.
        for (int i = 0; i <= recordCounter; i++) {
            String key = String.valueOf(i);

            if (initResponses.get(key) == null) {
                ServiceLocator.getRecorderApiHandler().sendInitRequest(false, key);
                break;
            }
        }
    }

    @Override
    public String toString() {
        // Lists only part of the state; the connection, rendering and tracking lists and the other
        // timing fields are left out. closeSession logs this for each stored session.
        return "SessionInstance{" +
                "activeViews=" + activeViews +
                ", selectors=" + selectors +
                ", keyboard_events" + keyboardEvents +
                ", multitouches=" + multitouches +
                ", orientation_events=" + orientationEvents +
                ", intercepted_Requests=" + interceptedRequests +
                ", weakActivity=" + weakActivity +
                ", sessionName='" + sessionName + '\'' +
                ", start=" + startTime +
                ", videoStart=" + videoStartTime +
                ", checkResponse=" + checkResponse +
                ", initResponses=" + initResponses +
                ", isClosing=" + isClosing +
                ", recordCounter=" + recordCounter +
                ", isBackgroundSession=" + isBackgroundSession +
                '}';
    }
}
