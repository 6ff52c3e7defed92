/*
 * Value type for one pointer in a touch sample: its x and y position and its pointer id. The
 * Deserializer and toJson use the keys x, y and id, and MultitouchEvent builds these objects the
 * same way when parsing its touches array. Equality and hashing use all three fields.
 */
package app.telemetry.model;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import app.util.CommonUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class PointerTouch implements JsonSerializable {
    public static final Deserializer deserializer = new Deserializer(null);
    public int pointerId;
    public int pointerX;
    public int pointerY;

    public static final class Deserializer implements JsonDeserializer<PointerTouch> {
        public Deserializer(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public PointerTouch fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkParameterIsNotNull(json, "json");
            // Arguments go in constructor order x, y, id. Any missing key throws JSONException.
            return new PointerTouch(json.getInt("x"), json.getInt("y"), json.getInt("id"));
        }
    }

    public PointerTouch(int x, int y, int id) {
        this.pointerX = x;
        this.pointerY = y;
        this.pointerId = id;
    }

    @Override
    public boolean equals(Object obj) {
        PointerTouch pointerTouch;
        return this == obj || ((obj instanceof PointerTouch) && this.pointerX == (pointerTouch = (PointerTouch) obj).pointerX && this.pointerY == pointerTouch.pointerY && this.pointerId == pointerTouch.pointerId);
    }

    @Override
    public int hashCode() {
        // Fields are folded as ((x * 31) + y) * 31 + id. For x 1, y 2 and id 3 that gives (31 + 2)
        // * 31 + 3 = 1026. Int overflow simply wraps.
        return this.pointerId + ((this.pointerY + (this.pointerX * 31)) * 31);
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("x", this.pointerX).put("y", this.pointerY).put("id", this.pointerId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        return CommonUtils.appendIntString(app.util.CommonUtils.newBuilderString("PointerTouch(x=").append(this.pointerX).append(", y=").append(this.pointerY).append(", id="), this.pointerId, ")");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
