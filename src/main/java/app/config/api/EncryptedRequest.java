package app.config.api;

/**
 * Body of every API call: the request JSON after DateUtils.encodeString, sent as its one field.
 */
public final class EncryptedRequest {
    /**
     * Final and without a getter; the encoded text is fixed when the object is built.
     */
    private final String data;

    public EncryptedRequest(String data) {
        this.data = data;
    }
}
