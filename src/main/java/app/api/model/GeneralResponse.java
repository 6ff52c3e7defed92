/*
 * Holds a server reply with an optional error and message, plus the ok flag inherited from
 * ApiResponse, and is built from JSON by the nested parser. parseString hands a raw response
 * string and this parser to JsonUtils.fromJson. Equality and hashing compare only error and
 * message.
 */
package app.api.model;

import app.api.core.JsonDeserializer;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Generic API response with an optional error and message.
 */
public final class GeneralResponse extends ApiResponse{
    public final String error;
    public final String message;


    public GeneralResponse(String error, String message) {
        this.error = error;
        this.message = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GeneralResponse) {
                GeneralResponse other = (GeneralResponse) o;
                if (Intrinsics.areEqual(this.error, other.error) && Intrinsics.areEqual(this.message, other.message)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.error != null ? this.error.hashCode() : 0) * 31;
        return result + (this.message != null ? this.message.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GeneralResponse(error=" + this.error + ", message=" + this.message + ")";
    }

    public static final class GeneralResponseParser implements JsonDeserializer {

        @Override
        public Object fromJson(JSONObject json) throws JSONException {
            // error and message fall back to null when absent, but ok is required: getBoolean
            // throws JSONException when ok is missing or not a boolean, so a reply without it
            // fails to parse.
            GeneralResponse response = new GeneralResponse(json.optString("error", null), json.optString("message", null));
            response.ok = json.getBoolean("ok");
            return response;
        }

        public Object parseString(String responseString) {
            return sdk.storage.JsonUtils.fromJson(this, responseString);
        }
    }

    /**
     * Shared parser instance; it holds no state, so one instance can serve every call.
     */
    public static final GeneralResponse.GeneralResponseParser parser = new GeneralResponse.GeneralResponseParser();
}
