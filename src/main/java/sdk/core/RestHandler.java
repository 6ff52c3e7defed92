/*
 * Sends the SDK's uploads through the shared HTTP client from ApiComponents: analytics events as a
 * single JSON body and recordings as a multipart form. Event responses go to the callback together
 * with GeneralResponse's parser. A recording upload reports any status outside 200 to 299 to its
 * listener as an IOException.
 */
package sdk.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;

import app.api.core.JsonSerializer;
import app.api.model.GeneralResponse;
import app.event.AnalyticsEvent;
import app.service.registry.ApiComponents;
import app.upload.client.HttpClient;
import sdk.core.android.recorder.api.Callback;
import sdk.network.QueryParam;
import sdk.network.part.MultipartPart;

/**
 * The SDK's REST calls: JSON calls through the HTTP client, analytics events and recordings
 * to the writer hosts.
 */
public final class RestHandler {

    public interface Listener<T> {
        void onSuccess(int code, T body);

        void onFailure(Exception exception);
    }

    public JsonSerializer getJsonConverter() {
        return ApiComponents.instance.getJsonConversionHandler();
    }

    public HttpClient getHttpClient() {
        return (HttpClient) ApiComponents.httpClient.getValue();
    }

    public void uploadEvents(String url, List<AnalyticsEvent> events, List<QueryParam> queries, Callback<GeneralResponse> callback) {
        // The events are serialized and UTF-8 encoded before the request starts, so the body
        // writer only copies these bytes.
        byte[] body = getJsonConverter().toJson(events).getBytes(StandardCharsets.UTF_8);
        getHttpClient().post(url, queries, "application/json", out -> out.write(body), new HttpClient.ResponseHandler() {
            @Override
            public void onResponse(int code, String text) {
                callback.handle(code, text, GeneralResponse.parser);
            }

            @Override
            public void onFailure(Exception error) {
                // The exception is dropped; the callback's listener learns only that the call
                // failed.
                callback.listener.onFailure();
            }
        });
    }

    public void uploadRecording(String url, List<MultipartPart> parts, List<QueryParam> queries, Listener<Void> listener) {
        // A random UUID keeps the boundary unlikely to occur inside part content. The same string
        // goes into the content type and into writeParts.
        String boundary = UUID.randomUUID().toString();
        getHttpClient().post(url, queries, "multipart/form-data; boundary=" + boundary, out -> writeParts(out, parts, boundary),
                new HttpClient.ResponseHandler() {
                    @Override
                    public void onResponse(int code, String text) {
                        // For example, 204 gives onSuccess(204, null), while 404 gives onFailure
                        // with an IOException "HTTP 404".
                        if (code >= 200 && code < 300) {
                            listener.onSuccess(code, null);
                        } else {
                            listener.onFailure(new IOException("HTTP " + code));
                        }
                    }

                    @Override
                    public void onFailure(Exception error) {
                        listener.onFailure(error);
                    }
                });
    }

    private static void writeParts(OutputStream out, List<MultipartPart> parts, String boundary) throws IOException {
        for (MultipartPart part : parts) {
            // Each part is written as the dash-prefixed boundary line, its headers, then CRLF
            // before the content, followed by a CRLF after the content.
            out.write(("--" + boundary + "\r\n" + part.headers() + "\r\n").getBytes(StandardCharsets.UTF_8));
            part.writeContent(out);
            out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // The trailing "--" closes the multipart body. With an empty parts list this line is the
        // whole body.
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
    }
}
