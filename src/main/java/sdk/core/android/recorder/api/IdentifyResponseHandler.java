/*
 * Passes the identify call's answer to a Callback without a parser. A 2xx reaches onSuccess with
 * null; any other code, or a transport error, reaches onFailure.
 */
package sdk.core.android.recorder.api;

import app.upload.client.HttpClient;

/**
 * Reads the answer of the identify call for its callback.
 */
public final class IdentifyResponseHandler implements HttpClient.ResponseHandler {
    public final Callback callback;

    public IdentifyResponseHandler(Callback callback) {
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
