/*
 * Describes one recorded view interaction: a frame rectangle, selector, screen and view-instance
 * names, a type tag, a time, a duration and an id. The nested parser reads these from snake_case
 * JSON keys, including a "view_frame" sub-object with x/y/w/h. toJson writes back exactly the same
 * keys, so its output can be fed to the parser again. The fields are public and mutable, and no
 * equals or hashCode is defined, so events compare by identity.
 */
package app.telemetry.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.storage.JsonUtils;

public final class ViewEvent implements JsonSerializable {

    /**
     * The parser holds no state, so this single shared instance serves every caller.
     */
    public static final ViewEventParser parser = new ViewEventParser(null);
    public String activityName;
    public long duration;
    public String id;
    public String selectorName;
    public long time;
    public String type;
    public ViewFrame viewFrame;
    public String viewName;

    public static final class ViewEventParser implements JsonDeserializer<ViewEvent> {
        /**
         * The marker argument is ignored; the static field passes null.
         */
        public ViewEventParser(DefaultConstructorMarker constructorMarker) {
        }

        @Override // app.api.core.JsonDeserializer
        public ViewEvent fromJson(JSONObject json) throws JSONException {
            Intrinsics.checkParameterIsNotNull(json, "json");
            // Each getter here throws JSONException when its key is missing or has the wrong type,
            // so any absent field aborts the whole parse instead of falling back to a default.
            JSONObject frameJson = json.getJSONObject("view_frame");
            Intrinsics.checkExpressionValueIsNotNull(frameJson, "json.getJSONObject(\"view_frame\")");
            Intrinsics.checkParameterIsNotNull(frameJson, "json");
            // The frame is read inline with the same mapping as ViewFrameParser: x to left, y to
            // top, w to width and h to height.
            int x = frameJson.getInt("x");
            int y = frameJson.getInt("y");
            int width = frameJson.getInt("w");
            int height = frameJson.getInt("h");
            ViewFrame viewFrame = new ViewFrame(x, y, width, height);
            String selectorName = json.getString("selector_name");
            Intrinsics.checkExpressionValueIsNotNull(selectorName, "json.getString(\"selector_name\")");
            // The JSON key vc_class_name fills activityName, and instance_class_name fills
            // viewName.
            String activityName = json.getString("vc_class_name");
            Intrinsics.checkExpressionValueIsNotNull(activityName, "json.getString(\"vc_class_name\")");
            String viewName = json.getString("instance_class_name");
            Intrinsics.checkExpressionValueIsNotNull(viewName, "json.getString(\"instance_class_name\")");
            String type = json.getString("type");
            Intrinsics.checkExpressionValueIsNotNull(type, "json.getString(\"type\")");
            long time = json.getLong("time");
            long duration = json.getLong("duration");
            String id = json.getString("id");
            Intrinsics.checkExpressionValueIsNotNull(id, "json.getString(\"id\")");
            return new ViewEvent(viewFrame, selectorName, activityName, viewName, type, time, duration, id);
        }
    }

    /**
     * The null checks run before any field is assigned, so a null object argument throws and no
     * partially filled event is built.
     */
    public ViewEvent(ViewFrame viewFrame, String selectorName, String activityName, String viewName, String type, long time, long duration, String id) {
        Intrinsics.checkParameterIsNotNull(viewFrame, "viewFrame");
        Intrinsics.checkParameterIsNotNull(selectorName, "selectorName");
        Intrinsics.checkParameterIsNotNull(activityName, "activityName");
        Intrinsics.checkParameterIsNotNull(viewName, "viewName");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.viewFrame = viewFrame;
        this.selectorName = selectorName;
        this.activityName = activityName;
        this.viewName = viewName;
        this.type = type;
        this.time = time;
        this.duration = duration;
        this.id = id;
    }

    @Override // app.api.core.JsonSerializable
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The frame is nested as its own JSON object, which is the shape fromJson expects
            // under "view_frame".
            jsonObject.put("view_frame", this.viewFrame.toJson());
            jsonObject.put("selector_name", this.selectorName);
            jsonObject.put("vc_class_name", this.activityName);
            jsonObject.put("instance_class_name", this.viewName);
            jsonObject.put("type", this.type);
            jsonObject.put("time", this.time);
            jsonObject.put("duration", this.duration);
            jsonObject.put("id", this.id);
            return jsonObject;
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so toJson needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public String toString() {
        // Falls back to the text "undefined" when JsonUtils yields null, so toString never returns
        // null.
        String jsonString = JsonUtils.toJsonString(toJson());
        if (jsonString == null) {
            jsonString = "undefined";
        }
        return jsonString;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the caught exception is thrown as-is.
        throw (T) thrown;
    }
}
