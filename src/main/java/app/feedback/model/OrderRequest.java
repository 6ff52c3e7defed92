/*
 * Carries a tId string and an OrderIdData payload for getOrderInfo. Both start null until their
 * setters run.
 */
package app.feedback.model;

/**
 * Request for getOrderInfo.
 */
public final class OrderRequest {
    private String tId;
    private OrderIdData data;

    public String getTId() {
        return tId;
    }

    public void setTId(String tId) {
        this.tId = tId;
    }

    public OrderIdData getData() {
        return data;
    }

    public void setData(OrderIdData data) {
        this.data = data;
    }
}
