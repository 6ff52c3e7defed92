package sdk.core.android.recorder.api.net.http.request;

import java.util.List;

import sdk.network.QueryParam;

/**
 * A call to the SDK's server: path under the client's base URL, JSON body, method (0 = POST) and
 * query parameters.
 */
public final class Request {
    public final String path;
    public final String body;
    /**
     * Only 0 (POST) is defined in this class. Whoever builds or sends a Request has to agree on
     * any other code.
     */
    public final int method;
    public final List<QueryParam> queries;
    public final List<?> headers;
    public final boolean json;
    public final Object tag;

    public Request(String path, String body, int method, List<QueryParam> queries, List<?> headers, boolean json, Object tag) {
        this.path = path;
        this.body = body;
        this.method = method;
        this.queries = queries;
        this.headers = headers;
        this.json = json;
        this.tag = tag;
    }
}
