/*
 * Builds the JSON body for starting a session. It combines the API key, visitor id and writer host
 * from the caller with a fixed source and version string, the device user agent and the screen
 * size in pixels. Every value is computed once in the constructor, so the size reflects the
 * display at construction time, and toJson only copies fields out. Equality, hashing and toString
 * use just the three caller-supplied values.
 */
package app.api.model;

import android.content.res.Resources;
import app.api.core.JsonSerializable;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;
import sdk.storage.DensityUtils;
import sdk.storage.DeviceInfo;

/**
 * Request body of the session init call. Implements the JsonSerializable interface.
 */
public final class InitRequest implements JsonSerializable {
    public final String apiKey;
    public final String vid;
    public final String writerHost;
    public final String source;
    public final String version;
    public final String userAgent;
    public final int deviceWidth;
    public final int deviceHeight;

    public InitRequest(String apiKey, String vid, String writerHost) {
        super();
        this.apiKey = apiKey;
        this.vid = vid;
        this.writerHost = writerHost;
        this.source = "mobile";
        this.version = "1.4.2-native";
        this.userAgent = DeviceInfo.INSTANCE.userAgent();
        // -1 marks an unset size; fall back to the system display metrics
        float width = DensityUtils.widthCache;
        // The test is exact float equality, so only a cached value of exactly -1.0 triggers the
        // fallback; any other value, including 0, is used as is.
        if (width == -1.0F) {
            width = Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        // The cast truncates toward zero: a cached width of 1080.9 becomes 1080.
        this.deviceWidth = (int) width;
        float height = DensityUtils.heightCache;
        if (height == -1.0F) {
            height = Resources.getSystem().getDisplayMetrics().heightPixels;
        }
        this.deviceHeight = (int) height;
    }

    @Override
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // apiKey is sent under "key"; a null string value removes its key from the object
            // instead of writing JSON null.
            json.put("key", this.apiKey);
            json.put("vid", this.vid);
            json.put("writerHost", this.writerHost);
            json.put("source", this.source);
            json.put("version", this.version);
            json.put("userAgent", this.userAgent);
            json.put("deviceWidth", this.deviceWidth);
            json.put("deviceHeight", this.deviceHeight);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        return json;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof InitRequest) {
                InitRequest other = (InitRequest) o;
                if (Intrinsics.areEqual(this.apiKey, other.apiKey) && Intrinsics.areEqual(this.vid, other.vid)
                        && Intrinsics.areEqual(this.writerHost, other.writerHost)) {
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
        return result + (this.writerHost != null ? this.writerHost.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InitRequest(apiKey=" + this.apiKey + ", vid=" + this.vid + ", writerHost=" + this.writerHost + ")";
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException, lets the checked JSONException
        // leave toJson without a throws clause.
        throw (T) thrown;
    }
}
