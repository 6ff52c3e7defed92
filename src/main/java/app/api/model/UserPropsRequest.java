/*
 * Takes a visitor id, a user id and a user-properties string, parses the string once into a JSON
 * object, and writes all three out as a request body.
 */
package app.api.model;

import app.api.core.JsonSerializable;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request carrying the user properties of a visitor.
 */
public final class UserPropsRequest implements JsonSerializable {
    public final String vid;
    public final String uid;
    public JSONObject props;

    public UserPropsRequest(String vid, String uid, String props) {
        this.vid = vid;
        this.uid = uid;
        try {
            // Any exception while parsing, such as malformed JSON, leaves props null, and toJson
            // then omits the "props" key because put with a null value removes it.
            this.props = new JSONObject(props);
        } catch (Exception ignored) {
            this.props = null;
        }
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("vid", this.vid);
            json.put("uid", this.uid);
            json.put("props", this.props);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        return json;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
