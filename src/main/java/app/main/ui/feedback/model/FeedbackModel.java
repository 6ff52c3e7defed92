/*
 * Every field, numbers and ratings included, is kept as a String, so totals and ids travel as text
 * and no number is parsed here. Only restLocationId and orderNumber can be read back through
 * getters; the other fields are write-only here.
 */
package app.main.ui.feedback.model;

/**
 * One feedback record: the order, the restaurant, the customer, the comment and the five
 * ratings ("0" to "5").
 */
public final class FeedbackModel {
    /**
     * The location id as text, not as the Long used in LocationIdData.
     */
    private String restLocationId;
    private String restaurantName;
    private String restaurantTelephone;
    private String restaurantAddress;
    private String customerEmail;
    private String customerName;
    private String customerTelephone;
    /**
     * The order total as text, with no currency check.
     */
    private String orderTotal;
    private String orderNumber;
    private String paymentMode;
    private String comment;
    /**
     * answer1 to answer5 hold the five ratings in order.
     */
    private String answer1;
    private String answer2;
    private String answer3;
    private String answer4;
    private String answer5;

    public String getRestLocationId() {
        return restLocationId;
    }

    public void setRestLocationId(String restLocationId) {
        this.restLocationId = restLocationId;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public void setRestaurantTelephone(String restaurantTelephone) {
        this.restaurantTelephone = restaurantTelephone;
    }

    public void setRestaurantAddress(String restaurantAddress) {
        this.restaurantAddress = restaurantAddress;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerTelephone(String customerTelephone) {
        this.customerTelephone = customerTelephone;
    }

    public void setOrderTotal(String orderTotal) {
        this.orderTotal = orderTotal;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setAnswer1(String answer1) {
        this.answer1 = answer1;
    }

    public void setAnswer2(String answer2) {
        this.answer2 = answer2;
    }

    public void setAnswer3(String answer3) {
        this.answer3 = answer3;
    }

    public void setAnswer4(String answer4) {
        this.answer4 = answer4;
    }

    public void setAnswer5(String answer5) {
        this.answer5 = answer5;
    }
}
