/*
 * Posts requests to a server on one background thread and delivers each outcome on the main
 * thread. enqueue turns an SDK Request into a UTF-8 JSON body under the base URL and hands it to
 * post. post builds the URL with encoded query parameters, applies the shared headers, writes the
 * body and reads the reply text. Because the executor has a single thread, requests go out one at
 * a time in the order queued. The handler gets status code and body for any HTTP answer, including
 * errors, and onFailure only when an exception is thrown.
 */
package app.upload.client;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.api.rest.http.HttpHeader;
import sdk.core.android.recorder.api.net.http.request.Request;
import sdk.network.QueryParam;

/**
 * Sends the SDK's HTTP calls on a thread of its own and hands each answer to its handler on the
 * main thread.
 */
public final class HttpClient {
    public final String baseUrl;
    public final List<HttpHeader> headers;
    /**
     * One worker thread means calls never overlap, and a slow call delays every later one.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Receives the status code and body of an answer, or the failure.
     */
    public interface ResponseHandler {
        void onResponse(int code, String body);

        void onFailure(Exception error);
    }

    /**
     * Writes a request body to the connection.
     */
    public interface BodyWriter {
        void write(OutputStream out) throws IOException;
    }

    public HttpClient(String baseUrl, List<HttpHeader> headers) {
        this.baseUrl = baseUrl;
        this.headers = headers;
    }

    public void enqueue(Request request, ResponseHandler handler) {
        // A null body is sent as an empty POST body of zero bytes.
        byte[] body = request.body != null ? request.body.getBytes(StandardCharsets.UTF_8) : new byte[0];
        post(baseUrl + request.path, request.queries, "application/json", out -> out.write(body), handler);
    }

    public void post(String url, List<QueryParam> queries, String contentType, BodyWriter body, ResponseHandler handler) {
        // Bound to the main looper, so callbacks reach the main thread whichever thread called
        // post.
        Handler main = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(withQueries(url, queries)).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                for (HttpHeader header : headers) {
                    connection.setRequestProperty(header.name, header.value);
                }
                // Set after the shared headers, so it replaces any Content-Type among them.
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    body.write(out);
                }
                int code = connection.getResponseCode();
                // From status 400 up, getInputStream throws, so the error stream is read instead;
                // it can be null when there is no body, which yields an empty string.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                String text = in != null ? read(in) : "";
                connection.disconnect();
                main.post(() -> handler.onResponse(code, text));
            } catch (Exception e) {
                main.post(() -> handler.onFailure(e));
            }
        });
    }

    private static String withQueries(String url, List<QueryParam> queries) throws IOException {
        if (queries == null || queries.isEmpty()) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);
        // Example: url "/a?x=1" with queries k=v and m=n gives "/a?x=1&k=v&m=n"; without a "?" the
        // first separator is "?".
        char separator = url.contains("?") ? '&' : '?';
        for (QueryParam query : queries) {
            builder.append(separator).append(URLEncoder.encode(query.key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(query.value, "UTF-8"));
            separator = '&';
        }
        return builder.toString();
    }

    /**
     * Copies the stream into memory in 8 KB chunks, closes it and decodes the bytes as UTF-8.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
