package app.calendar.checkout.order;

import java.util.ArrayList;
import java.util.List;

/**
 * Decoded data of startOrder: the order number when the order was placed, otherwise the
 * errors that stopped it.
 */
public final class OrderResponse {
    private String orderNumber;
    /**
     * Starts empty rather than null, so it can be iterated without a check; the getter returns
     * this same list.
     */
    private List<ErrorInfo> errorInfo = new ArrayList<>();

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public List<ErrorInfo> getErrorInfo() {
        return errorInfo;
    }

    public static final class ErrorInfo {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
