/*
 * Describes a change of rendering mode as an event that the dispatcher can identify, restamp with
 * a time and serialise to JSON.
 */
package app.telemetry.model;

import app.api.core.JsonSerializable;
import sdk.storage.JsonUtils;
import sdk.storage.events.EventDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records a switch of rendering mode with its time; the mode string is also its identifier.
 */
public final class RenderingModeEvent extends EventDispatcher implements JsonSerializable {
    public final String renderingMode;
    /**
     * Not final, so setTime can restamp the event after construction.
     */
    public long time;

    public RenderingModeEvent(String renderingMode, long time) {
        this.renderingMode = renderingMode;
        this.time = time;
    }

    @Override
    public Object getIdentifier() {
        // String.valueOf turns a null mode into the text "null" instead of throwing.
        return String.valueOf(renderingMode);
    }

    @Override
    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public JSONObject toJson() {
        try {
            return new JSONObject().put("rendering_mode", renderingMode).put("time", time);
        } catch (JSONException e) {
            // Rewraps the checked exception so that callers of toJson need no try block.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        String str = JsonUtils.toJsonString(toJson());
        // Falls back to "undefined" when JsonUtils.toJsonString gives null.
        return str != null ? str : "undefined";
    }
}
