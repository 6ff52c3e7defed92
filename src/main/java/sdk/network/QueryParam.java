package sdk.network;

/**
 * One query parameter of a request URL.
 */
public final class QueryParam {
    /**
     * The key and value are stored as given; nothing in this class encodes them.
     */
    public final String key;
    public final String value;

    public QueryParam(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
