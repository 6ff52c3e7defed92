/*
 * Telemetry record of a multitouch sample: the active pointers as PointerTouch values plus a
 * millisecond timestamp. The Deserializer turns the touches JSON array into PointerTouch objects
 * one by one. toJson writes the list back as an array under the same touches key, alongside time.
 * The one-argument constructor stamps the current time, and the two-argument one keeps a given
 * time, as when parsing.
 */
package app.telemetry.model;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MultitouchEvent implements JsonSerializable {
    public static final Deserializer deserializer = new Deserializer(null);
    public List<PointerTouch> touches;
    public long time;

    public static final class Deserializer implements JsonDeserializer<MultitouchEvent> {
        public Deserializer(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @Override
        public MultitouchEvent fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkParameterIsNotNull(json, "json");
            JSONArray touchesJson = json.getJSONArray("touches");
            Intrinsics.checkExpressionValueIsNotNull(touchesJson, "touchesJson");
            List<JSONObject> jsonArrayToList = sdk.storage.JsonUtils.toObjectList(touchesJson);
            // collectionSizeOrDefault returns the size when the source is a Collection and 10
            // otherwise, so the result list starts at the needed capacity.
            ArrayList<PointerTouch> touchList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(jsonArrayToList, 10));
            for (JSONObject touchJson : (ArrayList<JSONObject>) jsonArrayToList) {
                Intrinsics.checkParameterIsNotNull(touchJson, "json");
                // Each element must carry integer x, y and id keys. A missing key throws
                // JSONException and aborts the whole event.
                touchList.add(new PointerTouch(touchJson.getInt("x"), touchJson.getInt("y"), touchJson.getInt("id")));
            }
            return new MultitouchEvent(touchList, json.getLong("time"));
        }
    }

    public MultitouchEvent(List<PointerTouch> list) {
        Intrinsics.checkParameterIsNotNull(list, "touches");
        long currentTimeMillis = System.currentTimeMillis();
        Intrinsics.checkParameterIsNotNull(list, "touches");
        // The list reference is stored as given, so later changes made through the caller's
        // reference show in this event.
        this.touches = list;
        this.time = currentTimeMillis;
    }

    public MultitouchEvent(List<PointerTouch> list, long time) {
        Intrinsics.checkParameterIsNotNull(list, "touches");
        this.touches = list;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        // List equality compares elements in order through PointerTouch.equals, so the same
        // touches in a different order count as different events.
        return this == obj || ((obj instanceof MultitouchEvent) && Intrinsics.areEqual(this.touches, ((MultitouchEvent) obj).touches) && this.time == ((MultitouchEvent) obj).time);
    }

    @Override
    public int hashCode() {
        List<PointerTouch> list = this.touches;
        return ((list != null ? list.hashCode() : 0) * 31) + Long.valueOf(this.time).hashCode();
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("touches", sdk.storage.JsonUtils.toJsonArray(this.touches)).put("time", this.time);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = app.util.CommonUtils.newBuilderString("Multitouch(touches=");
        builder.append(this.touches);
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
