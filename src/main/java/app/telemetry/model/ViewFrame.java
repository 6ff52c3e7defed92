/*
 * Represents a view's rectangle as int position (left, top) and size (width, height), serialized
 * with the short keys x, y, w and h. The nested parser and toJson use the same key mapping, so a
 * serialized frame parses back to an equal one. Equality and hashing cover all four fields.
 */
package app.telemetry.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.storage.JsonUtils;

public final class ViewFrame implements JsonSerializable {

    /**
     * The parser holds no state, so one shared instance is enough.
     */
    public static final ViewFrameParser parser = new ViewFrameParser(null);
    public int height;
    public int left;
    public int top;
    public int width;

    public static final class ViewFrameParser implements JsonDeserializer<ViewFrame> {
        public ViewFrameParser(DefaultConstructorMarker constructorMarker) {
        }

        @Override // app.api.core.JsonDeserializer
        public ViewFrame fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkParameterIsNotNull(json, "json");
            // getInt throws JSONException if any of x, y, w or h is missing or not numeric.
            return new ViewFrame(json.getInt("x"), json.getInt("y"), json.getInt("w"), json.getInt("h"));
        }
    }

    public ViewFrame() {
        // The no-argument form yields a zero-size frame at the origin.
        this(0, 0, 0, 0);
    }

    public ViewFrame(int left, int top, int width, int height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ViewFrame) && this.left == ((ViewFrame) obj).left && this.top == ((ViewFrame) obj).top && this.width == ((ViewFrame) obj).width && this.height == ((ViewFrame) obj).height) {
            isEqual = true;
        }
        return isEqual;
    }

    public int hashCode() {
        // Example: a frame (1, 2, 3, 4) hashes to ((1*31+2)*31+3)*31+4 = 31810; larger values wrap
        // silently on int overflow.
        return (((((this.left * 31) + this.top) * 31) + this.width) * 31) + this.height;
    }

    @Override // app.api.core.JsonSerializable
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("x", this.left);
            jsonObject.put("y", this.top);
            jsonObject.put("w", this.width);
            jsonObject.put("h", this.height);
            return jsonObject;
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so toJson needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public String toString() {
        // Returns "undefined" instead of null when JsonUtils yields no string.
        String jsonString = JsonUtils.toJsonString(toJson());
        if (jsonString == null) {
            jsonString = "undefined";
        }
        return jsonString;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
