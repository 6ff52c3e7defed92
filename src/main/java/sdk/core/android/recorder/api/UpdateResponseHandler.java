/*
 * Passes the update call's answer to a Callback with no parser. A 2xx gives onSuccess(null); any
 * other code, or a transport error, gives onFailure.
 */
package sdk.core.android.recorder.api;

import app.upload.client.HttpClient;

/**
 * Reads the answer of the update call for its callback.
 */
public final class UpdateResponseHandler implements HttpClient.ResponseHandler {
    public final Callback callback;

    public UpdateResponseHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(int code, String body) {
        callback.handle(code, body, null);
    }

    @Override
    public void onFailure(Exception error) {
        callback.listener.onFailure();
    }
}
