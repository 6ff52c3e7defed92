package sdk.storage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the SDK's models.
 */
public final class JsonUtils {
    public static final JsonUtils INSTANCE = new JsonUtils();

    private JsonUtils() {
    }

    /**
     * Indented text of the object, or null when it can't be written.
     */
    public static String toJsonString(JSONObject json) {
        try {
            // Indents by two spaces. Any exception while writing gives null rather than reaching
            // the caller.
            return json.toString(2);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * One object with the keys of all given objects (null ones skipped); a later object's key wins
     * unless keepFirst is set.
     */
    public static JSONObject mergeJsonObjects(List<JSONObject> objects, boolean keepFirst) {
        JSONObject merged = new JSONObject();
        for (JSONObject object : objects) {
            if (object == null) {
                continue;
            }
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // With keepFirst, the first object that has a key decides its value. Otherwise
                // each later put overwrites the earlier value.
                if (keepFirst && merged.has(key)) {
                    continue;
                }
                try {
                    // A key whose put fails is logged and skipped, and the rest of the merge goes
                    // on. An empty list gives an empty object.
                    merged.put(key, object.opt(key));
                } catch (JSONException e) {
                    LogUtil.recordError(-1, "JsonUtils", e);
                }
            }
        }
        return merged;
    }

    public static List<String> toStringList(JSONArray array) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // Every index adds one entry, so the list always has the array's length and order.
            list.add(array.optString(i));
        }
        return list;
    }

    public static List<JSONObject> toObjectList(JSONArray array) {
        ArrayList<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject gives null for an element that is not an object. The list can hold
            // nulls but keeps the array's positions.
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    public static JSONArray toJsonArray(List<? extends JsonSerializable> list) {
        JSONArray array = new JSONArray();
        for (JsonSerializable item : list) {
            array.put(item.toJson());
        }
        return array;
    }

    /**
     * The model that the parser reads from the JSON text, or null when the text does not parse.
     */
    public static Object fromJson(JsonDeserializer<?> parser, String json) {
        try {
            // Bad JSON text and any exception from the parser both give null.
            return parser.fromJson(new JSONObject(json));
        } catch (Exception e) {
            return null;
        }
    }
}
