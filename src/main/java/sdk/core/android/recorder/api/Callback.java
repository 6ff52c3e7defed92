package sdk.core.android.recorder.api;

import app.api.core.JsonDeserializer;

import org.json.JSONObject;

/**
 * Hands the parsed answer of a server call to its listener, or tells it the call failed.
 */
public class Callback<T> {
    public final Listener<T> listener;

    public Callback(Listener<T> listener) {
        this.listener = listener;
    }

    public interface Listener<T> {
        void onSuccess(T body);

        void onFailure();
    }

    /**
     * A 2xx answer is parsed (not at all when parser is null) and handed on; anything else fails.
     */
    @SuppressWarnings("unchecked")
    public void handle(int code, String body, JsonDeserializer<?> parser) {
        T parsed;
        try {
            // A status outside 200..299 is thrown into the catch so that every failure ends in the
            // same single onFailure call.
            if (code < 200 || code >= 300) {
                throw new IllegalStateException("HTTP " + code);
            }
            parsed = parser == null ? null : (T) parser.fromJson(new JSONObject(body));
        } catch (Exception e) {
            listener.onFailure();
            return;
        }
        // This call sits outside the try, so an exception thrown by the listener's onSuccess is
        // not turned into an onFailure.
        listener.onSuccess(parsed);
    }
}
