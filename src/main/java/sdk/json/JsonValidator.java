package sdk.json;

import app.api.core.JsonDeserializer;

import org.json.JSONObject;

/**
 * Tells whether stored JSON text can still be read by its parser.
 */
public final class JsonValidator {
    public static final JsonValidator INSTANCE = new JsonValidator();

    private JsonValidator() {
    }

    public static boolean isValid(String json, JsonDeserializer<?> parser) {
        try {
            parser.fromJson(new JSONObject(json));
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
