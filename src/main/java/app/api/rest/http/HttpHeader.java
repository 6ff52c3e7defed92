package app.api.rest.http;

/**
 * A header sent with every request of an HTTP client.
 */
public final class HttpHeader {
    public final String name;
    public final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
