/*
 * Builds the JSON body for the check call. It takes an API key, visitor and user ids, and a
 * user-properties string from the caller, and adds a nested props object, the device user agent
 * and a fixed "mobile" source. The constructor captures the user agent once, and each toJson call
 * copies every field into a fresh object. Equality, hashing and toString cover only the four
 * constructor arguments.
 */
package app.api.model;

import app.api.core.JsonSerializable;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.storage.DeviceInfo;

/**
 * Request body of the check call. Implements the JsonSerializable interface.
 */
public final class CheckRequest implements JsonSerializable {
    public final String apiKey;
    public final String vid;
    public final String uid;
    public final String userProps;
    /**
     * Not final and starts as a new instance, so it can be replaced before toJson runs; toJson
     * serializes it through its own toJson.
     */
    public AddAddressNavigator props;
    public String userAgent;
    public final String source;

    public CheckRequest(String apiKey, String vid, String uid, String userProps) {
        this.apiKey = apiKey;
        this.vid = vid;
        this.uid = uid;
        this.userProps = userProps;
        this.props = new AddAddressNavigator();
        this.userAgent = DeviceInfo.INSTANCE.userAgent();
        this.source = "mobile";
    }

    @Override
    public JSONObject toJson()  {
        JSONObject json = new JSONObject();
        try {
            // Wire keys differ from field names: apiKey goes out as "key" and userProps as
            // "user_props". Passing a null value to put removes the key, so null fields are left
            // out of the body rather than sent as JSON null.
            json.put("key", this.apiKey);
            json.put("vid", this.vid);
            json.put("uid", this.uid);
            json.put("user_props", this.userProps);
            json.put("props", this.props.toJson());
            json.put("userAgent", this.userAgent);
            json.put("source", this.source);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CheckRequest) {
                CheckRequest other = (CheckRequest) o;
                if (Intrinsics.areEqual(this.apiKey, other.apiKey) && Intrinsics.areEqual(this.vid, other.vid)
                        && Intrinsics.areEqual(this.uid, other.uid) && Intrinsics.areEqual(this.userProps, other.userProps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.apiKey != null ? this.apiKey.hashCode() : 0) * 31;
        result = (result + (this.vid != null ? this.vid.hashCode() : 0)) * 31;
        result = (result + (this.uid != null ? this.uid.hashCode() : 0)) * 31;
        return result + (this.userProps != null ? this.userProps.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CheckRequest(apiKey=" + this.apiKey + ", vid=" + this.vid + ", uid=" + this.uid
                + ", userProps=" + this.userProps + ")";
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the checked JSONException escapes
        // toJson without a throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
