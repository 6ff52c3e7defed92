package sdk.json;

import app.api.core.JsonDeserializer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tells whether stored JSON text can still be read by its parser.
 */
public final class JsonValidator {
    public static final JsonValidator INSTANCE = new JsonValidator();

    private JsonValidator() {
    }

    /**
     * Text holding an array is valid when the parser reads each of its objects.
     */
    public static boolean isValid(String json, JsonDeserializer<?> parser) {
        try {
            // The text is trimmed only for this check; JSONArray parses the untrimmed text.
            if (json.trim().startsWith("[")) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    parser.fromJson(array.getJSONObject(i));
                }
            } else {
                parser.fromJson(new JSONObject(json));
            }
            return true;
        } catch (Exception e) {
            // Any exception counts as invalid, including a null json (which fails on trim) or an
            // array element that isn't an object.
            return false;
        }
    }
}
