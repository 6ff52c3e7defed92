/*
 * Telemetry record of a screen orientation value and the millisecond time it was seen. It serves
 * both as a JSON-serialisable model and as an EventDispatcher entry. getIdentifier exposes the
 * orientation as its key, and setTime lets the timestamp be replaced after construction. The
 * Deserializer and toJson share the keys time and orientation.
 */
package app.telemetry.model;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import sdk.storage.JsonUtils;
import sdk.storage.events.EventDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrientationEvent extends EventDispatcher implements JsonSerializable {
    public static final Deserializer deserializer = new Deserializer(null);
    public int orientation;
    public long time;

    public static final class Deserializer implements JsonDeserializer<OrientationEvent> {
        public Deserializer(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public OrientationEvent fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkParameterIsNotNull(json, "json");
            // Arguments go in constructor order, time first and orientation second.
            return new OrientationEvent(json.getLong("time"), json.getInt("orientation"));
        }
    }

    public OrientationEvent(long time, int orientation) {
        this.time = time;
        this.orientation = orientation;
    }

    @Override
    public Object getIdentifier() {
        return Integer.valueOf(this.orientation);
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("time", this.time).put("orientation", this.orientation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        // The text form is the JSON produced by toJson, with undefined as the fallback when the
        // conversion yields null.
        String str = JsonUtils.toJsonString(toJson());
        return str != null ? str : "undefined";
    }

    @Override
    public boolean equals(Object obj) {
        OrientationEvent orientationEvent;
        return this == obj || ((obj instanceof OrientationEvent) && (orientationEvent = (OrientationEvent) obj) != null && this.time == orientationEvent.time && this.orientation == orientationEvent.orientation);
    }

    @Override
    public int hashCode() {
        // For example, time 1 and orientation 2 give 1 * 31 + 2 = 33. A Long hashes to its low and
        // high halves XORed, and an Integer hashes to its own value.
        int hashCode = Long.valueOf(this.time).hashCode();
        return Integer.valueOf(this.orientation).hashCode() + (hashCode * 31);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
