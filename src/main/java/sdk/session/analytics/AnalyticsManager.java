package sdk.session.analytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.model.EventsRequest;
import app.event.AnalyticsEvent;
import app.event.CustomEvent;
import app.event.SelectorEvent;
import app.service.registry.ServiceLocator;
import app.telemetry.model.ViewEvent;
import sdk.session.SessionInstance;
import sdk.session.SessionManager;
import sdk.storage.Logger;
import sdk.storage.SdkPrefs;
import sdk.storage.SessionStorage;

import org.json.JSONObject;

/**
 * Collects the analytics events of the current session (custom, screen, click and focus events)
 * and stores them as batches under the session's analytics folder.
 */
public final class AnalyticsManager {
    public static final String TAG = AnalyticsManager.class.getSimpleName();

    /**
     * Whether the server lets the current session's events be sent; a new session starts without.
     */
    public boolean enabled;
    /**
     * Guarded by this object's lock in track, getEventsStack and saveBatch. saveBatch replaces the
     * list rather than clearing it.
     */
    public ArrayList<AnalyticsEvent> cachedEvents = new ArrayList<>();
    public final Map<String, TimedEvent> timedEvents = new HashMap<>();

    public static final class TimedEvent {
        public final String eventId;
        public final String name;
        public final long startTime;
        public final JSONObject properties;

        public TimedEvent(String eventId, String name, long startTime, JSONObject properties) {
            this.eventId = eventId;
            this.name = name;
            this.startTime = startTime;
            this.properties = properties;
        }
    }

    public SessionManager getSessionManager() {
        return ServiceLocator.INSTANCE.getSessionHandler();
    }

    public boolean isTrackingEnabled() {
        return "full_tracking".equals(SdkPrefs.getEventTrackingMode());
    }

    public boolean shouldTrackViewEvents() {
        return isTrackingEnabled();
    }

    /**
     * Whether the current session takes events (the keyboard's): one is open and recording.
     */
    public boolean isSessionRecording() {
        return getSessionManager().isRecording();
    }

    public JSONObject getEventProperties() {
        SessionInstance session = getSessionManager().currentSession;
        // This is never null: it is an empty object when there is no session or the session has no
        // event properties.
        return session != null && session.eventProperties != null ? new JSONObject(session.eventProperties) : new JSONObject();
    }

    public void trackEvent(String name, JSONObject properties) {
        track(new AnalyticsEvent(name, properties));
    }

    public void track(String type, ViewEvent viewEvent) {
        // Each selector event takes the session's event properties as they are at tracking time.
        track(new SelectorEvent(type, viewEvent, getEventProperties()));
    }

    public synchronized void track(AnalyticsEvent event) {
        Logger.debug(-1, TAG, "track(): " + event);
        // Events only go into memory here. They reach disk in saveBatch when the session stops or
        // ends.
        cachedEvents.add(event);
    }

    /**
     * Asks for the user identification to be sent with the session.
     */
    public void register() {
        ServiceLocator.getRecorderApiHandler().sendIdentifyRequest();
    }

    /**
     * Ends a timed event: it is tracked with the time it ran and the reason.
     */
    public void cancelTimedEvent(String eventId, String reason, JSONObject properties) {
        // The entry is removed first, so a second cancel of the same id, or a cancel of an unknown
        // id, tracks nothing.
        TimedEvent timedEvent = timedEvents.remove(eventId);
        if (timedEvent != null) {
            // The duration is the elapsed time in ms: started at 1000 and cancelled at 4500 gives
            // 3500. New properties replace the starting ones; they are not merged.
            track(new CustomEvent(timedEvent.name, System.currentTimeMillis() - timedEvent.startTime,
                    properties != null ? properties : timedEvent.properties, reason));
        }
    }

    public synchronized ArrayList<AnalyticsEvent> getEventsStack() {
        // This copy is taken under the lock, so callers can iterate it while track keeps adding.
        return new ArrayList<>(cachedEvents);
    }

    /**
     * Adds the events already stored as batches of the session's current record.
     */
    public void appendSessionEvents(ArrayList<AnalyticsEvent> events, String sessionName) {
        // Stored events are inserted in front of the given ones.
        events.addAll(0, SessionStorage.INSTANCE.loadAnalyticsEvents(SessionStorage.INSTANCE.getAnalyticsFile(true, false, sessionName, recordOrder(sessionName))));
    }

    public void trackSessionStop(boolean isFinal, boolean crash, String sessionName) {
        // A crash still saves the batch but does not send it; the batch goes out with the record's
        // upload.
        saveBatch(sessionName, !crash);
    }

    public void endSession(boolean isFinal, boolean crash, String sessionName) {
        saveBatch(sessionName, !crash);
    }

    /**
     * Moves the events held in memory into a new batch file in the folder of the session's current
     * record (analytics/<record>/), which is sent with that record.
     */
    private synchronized void saveBatch(String sessionName, boolean upload) {
        // Returns when there is nothing to save or no session name to file the batch under.
        if (cachedEvents.isEmpty() || sessionName.isEmpty()) {
            return;
        }
        String order = recordOrder(sessionName);
        // Using nanoTime as the file name keeps the batches of one record apart within a process
        // run.
        File batch = SessionStorage.INSTANCE.getAnalyticsFile(false, true, sessionName, order, String.valueOf(System.nanoTime()));
        SessionStorage.INSTANCE.saveAnalyticsEvents(batch, cachedEvents);
        // A new list is used instead of clear(), so the list handed to saveAnalyticsEvents is
        // never changed afterwards.
        cachedEvents = new ArrayList<>();
        if (upload) {
            uploadBatches(sessionName, order);
        }
    }

    /**
     * Sends the record's batches to the analytics writer while its session is live and the server
     * has given the record its ids (init); otherwise they wait on disk for the record's upload.
     */
    private void uploadBatches(String sessionName, String order) {
        SessionInstance session = getSessionManager().currentSession;
        // The name is compared with the live session's, so stopping any other session never sends
        // its batches from here.
        if (session != null && session.sessionName.equals(sessionName) && session.initResponses.get(order) != null) {
            File folder = SessionStorage.INSTANCE.getAnalyticsFile(true, false, sessionName, order);
            // The whole record folder is sent, including batches saved earlier, not only the new
            // one.
            ServiceLocator.getUploadApiHandlerInstance().uploadEventsBatch(folder, null,
                    new EventsRequest(SessionStorage.INSTANCE.loadAnalyticsEvents(folder)), false, order);
        }
    }

    private String recordOrder(String sessionName) {
        SessionInstance session = getSessionManager().getSession(sessionName);
        // An unknown session falls back to record 0.
        return String.valueOf(session != null ? session.recordCounter : 0);
    }
}
