/*
 * Telemetry record of the event tracking mode in force, a string marked with the EventTrackingMode
 * annotation, together with a millisecond timestamp. It serves as an EventDispatcher entry keyed
 * by the mode string, and setTime can reset its time. It is also a JSON model that uses the keys
 * event_tracking_mode and time.
 */
package app.telemetry.model;

import com.smartlook.sdk.smartlook.analytics.event.annotations.EventTrackingMode;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sdk.storage.JsonUtils;
import sdk.storage.events.EventDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingModeEvent extends EventDispatcher implements JsonSerializable {
    public static final Deserializer deserializer = new Deserializer(null);
    /**
     * Final, so the mode is fixed at construction and only time can change afterwards.
     */
    public final String trackingMode;
    public long time;

    public static final class Deserializer implements JsonDeserializer<TrackingModeEvent> {
        public Deserializer(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public TrackingModeEvent fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkParameterIsNotNull(json, "json");
            // Throws JSONException when the mode key is missing, before the time is read.
            String string = json.getString("event_tracking_mode");
            Intrinsics.checkExpressionValueIsNotNull(string, "json.getString(\"event_tracking_mode\")");
            return new TrackingModeEvent(string, json.getLong("time"));
        }
    }

    public TrackingModeEvent(@EventTrackingMode String eventTrackingMode, long time) {
        Intrinsics.checkParameterIsNotNull(eventTrackingMode, "eventTrackingMode");
        this.trackingMode = eventTrackingMode;
        this.time = time;
    }

    @Override
    public Object getIdentifier() {
        return this.trackingMode;
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("event_tracking_mode", this.trackingMode).put("time", this.time);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // Renders the JSON from toJson as text, with undefined as the fallback when the conversion
        // returns null.
        String str = JsonUtils.toJsonString(toJson());
        return str != null ? str : "undefined";
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
