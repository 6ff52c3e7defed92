/*
 * Telemetry record of a keyboard show or hide, holding a type string, the keyboard's ViewFrame and
 * a timestamp in milliseconds. The nested Deserializer rebuilds one from JSON and reads the
 * frame's x, y, w and h keys itself. toJson writes the same three top-level keys: type, frame and
 * time. Equality and hashing cover all three fields, so two events match only when type, frame and
 * time all match. The four-argument constructor lets callers stamp the event with the current time
 * instead of a given one.
 */
package app.telemetry.model;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class KeyboardEvent implements JsonSerializable {
    /**
     * Shared parser instance; its marker argument is ignored.
     */
    public static final Deserializer deserializer = new Deserializer(null);
    public String eventType;
    public ViewFrame frame;
    public long time;

    public static final class Deserializer implements JsonDeserializer<KeyboardEvent> {
        public Deserializer(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public KeyboardEvent fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkParameterIsNotNull(json, "json");
            // Each get call throws JSONException when its key is absent or has the wrong type, so
            // a partial object fails the whole parse instead of yielding an event with defaults.
            String string = json.getString("type");
            Intrinsics.checkExpressionValueIsNotNull(string, "json.getString(\"type\")");
            JSONObject frameJson = json.getJSONObject("frame");
            Intrinsics.checkExpressionValueIsNotNull(frameJson, "json.getJSONObject(\"frame\")");
            Intrinsics.checkParameterIsNotNull(frameJson, "json");
            int x = frameJson.getInt("x");
            int y = frameJson.getInt("y");
            int width = frameJson.getInt("w");
            int height = frameJson.getInt("h");
            ViewFrame viewFrame = new ViewFrame(x, y, width, height);
            return new KeyboardEvent(string, viewFrame, json.getLong("time"));
        }
    }

    public KeyboardEvent(String type, ViewFrame viewFrame, long time) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(viewFrame, "viewFrame");
        this.eventType = type;
        this.frame = viewFrame;
        this.time = time;
    }

    // Bit 4 of the mask means the time was not given and the current time is used
    public KeyboardEvent(String type, ViewFrame viewFrame, long time, int defaultsMask) {
        // For example, a mask of 4 with time 0 stores System.currentTimeMillis(), while a mask of
        // 0 keeps the passed time unchanged; no other bit is read.
        long currentTimeMillis = (defaultsMask & 4) != 0 ? System.currentTimeMillis() : time;
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(viewFrame, "viewFrame");
        this.eventType = type;
        this.frame = viewFrame;
        this.time = currentTimeMillis;
    }

    @Override
    public boolean equals(Object obj) {
        KeyboardEvent keyboardEvent;
        return this == obj || ((obj instanceof KeyboardEvent) && Intrinsics.areEqual(this.eventType, (keyboardEvent = (KeyboardEvent) obj).eventType) && Intrinsics.areEqual(this.frame, keyboardEvent.frame) && this.time == keyboardEvent.time);
    }

    @Override
    public int hashCode() {
        String str = this.eventType;
        int frameHash = 0;
        // Standard 31-based combination in which a null type or frame adds 0, in line with the
        // null-tolerant comparisons in equals.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ViewFrame viewFrame = this.frame;
        if (viewFrame != null) {
            frameHash = viewFrame.hashCode();
        }
        return ((hashCode + frameHash) * 31) + Long.valueOf(this.time).hashCode();
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("type", this.eventType).put("frame", this.frame.toJson()).put("time", this.time);
        } catch (Throwable thrown) {
            // The JSONException from put is rethrown unchecked. T is inferred as an unchecked type
            // here, so toJson needs no throws clause. The throw keyword only satisfies flow
            // analysis, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = app.util.CommonUtils.newBuilderString("KeyboardEvent(type=");
        builder.append(this.eventType);
        builder.append(", viewFrame=");
        builder.append(this.frame);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(")");
        return builder.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
