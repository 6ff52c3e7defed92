/*
 * Wraps one order id for OrderRequest. The boxed Long is null until set.
 */
package app.feedback.model;

public final class OrderIdData {
    private Long orderId;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
