/*
 * Holds the visitor id, session id and referrer of an update call. It writes them as JSON with the
 * referrer nested, as {"vid", "sid", "referrer": {"value", "source"}}.
 */
package sdk.core.android.recorder.api.model;

import app.api.core.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body of the update call: the install referrer of the visitor's session.
 */
public final class UpdateRequest implements JsonSerializable {
    public final String visitorId;
    public final String sid;
    public final String referrerValue;
    public final String referrerSource;

    public UpdateRequest(String visitorId, String sid, String referrerValue, String referrerSource) {
        this.visitorId = visitorId;
        this.sid = sid;
        this.referrerValue = referrerValue;
        this.referrerSource = referrerSource;
    }

    @Override
    public JSONObject toJson() {
        try {
            // JSONObject.put removes a key whose value is null, so a null id or referrer part is
            // left out rather than sent as null.
            return new JSONObject().put("vid", visitorId).put("sid", sid)
                    .put("referrer", new JSONObject().put("value", referrerValue).put("source", referrerSource));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
