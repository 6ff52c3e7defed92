package app.api.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a model back from the JSON object that its toJson wrote.
 */
public interface JsonDeserializer<T> {
    /**
     * JsonSerializer.fromJson turns a JSONException thrown here into a null result.
     */
    T fromJson(JSONObject json) throws JSONException;
}
