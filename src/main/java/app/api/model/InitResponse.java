/*
 * Holds the server's reply to a recording init and moves it to and from JSON. JsonSerializer finds
 * PARSER by its static-field lookup and uses it to read the reply, and toJson writes the fields
 * back. FIELDS lists the same six keys, with the flag set to true for exactly the four that PARSER
 * reads with optString.
 */
package app.api.model;

import java.util.List;

import app.api.core.JsonDeserializer;
import app.api.core.JsonName;
import app.api.core.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's answer to a recording init: where to upload and the ids of the recording, plus the
 * session's link and key.
 */
public final class InitResponse implements JsonSerializable {
    public static final JsonDeserializer<InitResponse> PARSER = json -> {
        // uploadUrl and sid are read with getString, so a reply missing either one throws
        // JSONException, which JsonSerializer.fromJson turns into a null result.
        InitResponse response = new InitResponse(json.getString("uploadUrl"), json.getString("sid"));
        // The other four keys fall back to null when they are absent.
        response.recordingId = json.optString("recordingId", null);
        response.sessionId = json.optString("sessionId", null);
        response.sessionUrl = json.optString("sessionUrl", null);
        response.sessionKey = json.optString("sessionKey", null);
        return response;
    };

    public static final List<JsonName> FIELDS = kotlin.collections.CollectionsKt.listOf(new JsonName("uploadUrl", false),
            new JsonName("sid", false), new JsonName("recordingId", true), new JsonName("sessionId", true),
            new JsonName("sessionUrl", true), new JsonName("sessionKey", true));

    public final String uploadUrl;
    public final String sid;
    public String recordingId;
    public String sessionId;
    public String sessionUrl;
    public String sessionKey;

    public InitResponse(String uploadUrl, String sid) {
        this.uploadUrl = uploadUrl;
        this.sid = sid;
    }

    @Override
    public JSONObject toJson() {
        try {
            // org.json treats putting a null value as removing the key, so an unset optional field
            // is left out of the written object, and the reader's optString default restores it as
            // null.
            return new JSONObject().put("uploadUrl", uploadUrl).put("sid", sid).put("recordingId", recordingId)
                    .put("sessionId", sessionId).put("sessionUrl", sessionUrl).put("sessionKey", sessionKey);
        } catch (JSONException e) {
            // put is declared to throw the checked JSONException, so it is rethrown unchecked to
            // keep the JsonSerializable signature.
            throw new IllegalStateException(e);
        }
    }
}
