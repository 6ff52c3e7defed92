package sdk.session.recording.model;

import app.api.core.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A screen or fragment entering ("start") or leaving ("stop") the foreground; duration is how
 * long it was shown, -1 for a start or an unmatched stop.
 */
public final class ViewStateEvent implements JsonSerializable {
    public final long time;
    public final String name;
    public final String type;
    public final String state;
    public final Long duration;
    public final String id;

    public ViewStateEvent(long time, String name, String type, String state, Long duration, String id) {
        this.time = time;
        this.name = name;
        this.type = type;
        this.state = state;
        this.duration = duration;
        this.id = id;
    }

    @Override
    public JSONObject toJson() {
        try {
            // A null duration or id drops the key instead of writing null.
            return new JSONObject().put("time", time).put("name", name).put("type", type).put("state", state)
                    .put("duration", duration).put("id", id);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        // The JSON text is used, so logs show the same fields that are serialized.
        return toJson().toString();
    }
}
