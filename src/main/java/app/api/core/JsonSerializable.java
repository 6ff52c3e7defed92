package app.api.core;

import org.json.JSONObject;

/**
 * A model that writes itself as a JSON object.
 */
public interface JsonSerializable {
    /**
     * JsonSerializer uses the returned object as it is, also inside a collection.
     */
    JSONObject toJson();
}
