package app.api.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns models into JSON text and back. A model writes itself (JsonSerializable) and is read by the
 * JsonDeserializer that its class holds in a static field (PARSER, deserializer, Companion...).
 */
public final class JsonSerializer {

    public String toJson(Object data) {
        return toJsonValue(data).toString();
    }

    public String serialize(Object data) {
        return toJson(data);
    }

    /**
     * The model read from the text, or null for null, empty or unreadable text.
     */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Class<T> clazz) {
        JsonDeserializer<?> parser = parserOf(clazz);
        // A class without a static JsonDeserializer field also gives null, not an exception.
        if (json == null || json.length() == 0 || parser == null) {
            return null;
        }
        try {
            return (T) parser.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    private static Object toJsonValue(Object data) {
        if (data instanceof JsonSerializable) {
            return ((JsonSerializable) data).toJson();
        }
        if (data instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) data) {
                array.put(toJsonValue(item));
            }
            return array;
        }
        // null is written as JSON null. Anything else goes in as it is, so toJson("a") returns a,
        // without quotes.
        return data == null ? JSONObject.NULL : data;
    }

    private static JsonDeserializer<?> parserOf(Class<?> clazz) {
        // The first static field of a JsonDeserializer type among the class's own declared fields
        // is used. Inherited fields are not searched.
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && JsonDeserializer.class.isAssignableFrom(field.getType())) {
                try {
                    field.setAccessible(true);
                    return (JsonDeserializer<?>) field.get(null);
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }
        return null;
    }
}
