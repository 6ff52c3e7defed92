/*
 * Records one host-app HTTP call (URL, method, status, start time, duration) and writes it as a
 * flat JSON object under keys such as status_code.
 */
package sdk.interception.model;

import app.api.core.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An HTTP call of the host app seen by the SDK while recording.
 */
public final class InterceptedRequest implements JsonSerializable {
    public final String url;
    public final String method;
    public final int statusCode;
    public final long time;
    public final long duration;

    public InterceptedRequest(String url, String method, int statusCode, long time, long duration) {
        this.url = url;
        this.method = method;
        this.statusCode = statusCode;
        this.time = time;
        this.duration = duration;
    }

    @Override
    public JSONObject toJson() {
        try {
            // A null url or method drops that key instead of writing null. Time and duration are
            // written exactly as stored, with no unit change.
            return new JSONObject().put("url", url).put("method", method).put("status_code", statusCode)
                    .put("time", time).put("duration", duration);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
