package app.config.network;

/**
 * Session order request sent to startOrder: the session token and the cart payload.
 */
public final class OrderEnvelope {
    /**
     * Session token sent with the order; null until setTId is called.
     */
    private String tId;
    private OrderPayload data;

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public OrderPayload getData() {
        return data;
    }

    public void setData(OrderPayload data) {
        this.data = data;
    }
}
