/*
 * An immutable record that toJson flattens into a single JSONObject. Each of the ten event lists
 * becomes a JSON array under a snake_case key, followed by the times, sizes and frame rate as
 * plain values. array calls toJson on every element in list order, so each event decides its own
 * JSON shape. JSONException is rethrown as IllegalStateException, so callers handle no checked
 * exception.
 */
package app.recorder.sdk.core.analytics.video.model;

import java.util.List;

import app.api.core.JsonSerializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The record of one stretch of a session: its event lists, its times (ms) and its video frame.
 */
public final class SessionData implements JsonSerializable {
    public final List<? extends JsonSerializable> multitouches;
    public final List<? extends JsonSerializable> selectors;
    public final List<? extends JsonSerializable> activeViews;
    public final List<? extends JsonSerializable> orientationEvents;
    public final List<? extends JsonSerializable> keyboardEvents;
    public final List<? extends JsonSerializable> interceptedRequests;
    public final List<? extends JsonSerializable> connectionEvents;
    public final List<? extends JsonSerializable> renderingModeEvents;
    public final List<? extends JsonSerializable> trackingModeEvents;
    public final List<? extends JsonSerializable> customEvents;
    public final long sessionStart;
    public final long sessionDuration;
    public final long videoStart;
    /**
     * These are floats, while videoWidth and videoHeight are ints. JSONObject writes both kinds as
     * JSON numbers.
     */
    public final float rootWidth;
    public final float rootHeight;
    public final int videoWidth;
    public final int videoHeight;
    public final long maxDuration;
    public final int frameRate;

    public SessionData(List<? extends JsonSerializable> multitouches, List<? extends JsonSerializable> selectors,
                       List<? extends JsonSerializable> activeViews, List<? extends JsonSerializable> orientationEvents,
                       List<? extends JsonSerializable> keyboardEvents, List<? extends JsonSerializable> interceptedRequests,
                       List<? extends JsonSerializable> connectionEvents, List<? extends JsonSerializable> renderingModeEvents,
                       List<? extends JsonSerializable> trackingModeEvents, List<? extends JsonSerializable> customEvents,
                       long sessionStart, long sessionDuration, long videoStart, float rootWidth, float rootHeight,
                       int videoWidth, int videoHeight, long maxDuration, int frameRate) {
        // The lists are stored as references, not copied, so any later change to a caller's list
        // shows up in the next toJson.
        this.multitouches = multitouches;
        this.selectors = selectors;
        this.activeViews = activeViews;
        this.orientationEvents = orientationEvents;
        this.keyboardEvents = keyboardEvents;
        this.interceptedRequests = interceptedRequests;
        this.connectionEvents = connectionEvents;
        this.renderingModeEvents = renderingModeEvents;
        this.trackingModeEvents = trackingModeEvents;
        this.customEvents = customEvents;
        this.sessionStart = sessionStart;
        this.sessionDuration = sessionDuration;
        this.videoStart = videoStart;
        this.rootWidth = rootWidth;
        this.rootHeight = rootHeight;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.maxDuration = maxDuration;
        this.frameRate = frameRate;
    }

    @Override
    public JSONObject toJson() {
        try {
            // Each put returns the same JSONObject, which lets the whole record be built in one
            // chained expression.
            return new JSONObject()
                    .put("multitouches", array(multitouches))
                    .put("selectors", array(selectors))
                    .put("active_views", array(activeViews))
                    .put("orientation_events", array(orientationEvents))
                    .put("keyboard_events", array(keyboardEvents))
                    .put("intercepted_requests", array(interceptedRequests))
                    .put("connection_events", array(connectionEvents))
                    .put("rendering_mode_events", array(renderingModeEvents))
                    .put("tracking_mode_events", array(trackingModeEvents))
                    .put("custom_events", array(customEvents))
                    .put("session_start", sessionStart)
                    .put("session_duration", sessionDuration)
                    .put("video_start", videoStart)
                    .put("root_width", rootWidth)
                    .put("root_height", rootHeight)
                    .put("video_width", videoWidth)
                    .put("video_height", videoHeight)
                    .put("max_duration", maxDuration)
                    .put("frame_rate", frameRate);
        } catch (JSONException e) {
            // JSONObject.put rejects NaN and infinite numbers, so a NaN rootWidth or rootHeight
            // ends up here as an IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every list must be non-null, and so must every element: the for-each and the toJson call
     * throw NullPointerException otherwise. An empty list yields [].
     */
    private static JSONArray array(List<? extends JsonSerializable> events) {
        JSONArray array = new JSONArray();
        for (JsonSerializable event : events) {
            // The event's own JSONObject is nested as one array entry.
            array.put(event.toJson());
        }
        return array;
    }
}
