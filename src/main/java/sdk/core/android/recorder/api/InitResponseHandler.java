/*
 * Passes the init call's answer to a Callback, which parses it with InitResponse.PARSER. A non-2xx
 * code, an unparsable body or a transport error each end in the listener's onFailure.
 */
package sdk.core.android.recorder.api;

import app.api.model.InitResponse;
import app.upload.client.HttpClient;

/**
 * Reads the answer of the init call for its callback.
 */
public final class InitResponseHandler implements HttpClient.ResponseHandler {
    public final Callback callback;

    public InitResponseHandler(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(int code, String body) {
        callback.handle(code, body, InitResponse.PARSER);
    }

    @Override
    public void onFailure(Exception error) {
        callback.listener.onFailure();
    }
}
