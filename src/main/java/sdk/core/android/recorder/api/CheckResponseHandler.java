/*
 * Passes the check call's answer to a Callback, which parses it with CheckResponse.parser. A
 * transport error goes straight to the listener's onFailure.
 */
package sdk.core.android.recorder.api;

import app.api.model.CheckResponse;
import app.upload.client.HttpClient;

/**
 * Reads the answer of the check call for its callback.
 */
public final class CheckResponseHandler implements HttpClient.ResponseHandler {
    public final Callback callback;

    public CheckResponseHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(int code, String body) {
        callback.handle(code, body, CheckResponse.parser);
    }

    @Override
    public void onFailure(Exception error) {
        // There is no status or body here, so handle is skipped.
        callback.listener.onFailure();
    }
}
