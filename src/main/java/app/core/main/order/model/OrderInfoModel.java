/*
 * Holds one order as decoded from getOrderInfo, with its money amounts kept as text and its item
 * lines as a list of OrderItem. Every field is read and written through its own accessor, and
 * values are stored as given with no checks or conversion.
 */
package app.core.main.order.model;

import java.util.List;

/**
 * Decoded data of getOrderInfo. Amounts arrive as text; "" means the amount is absent.
 */
public final class OrderInfoModel {
    /**
     * Boxed, so an order without an id reads as null rather than 0.
     */
    private Long orderId;
    private String orderNumber;
    private String status;
    /**
     * The feedback state is kept as text, not a boolean, and isSubmittedFeedback returns that text
     * exactly as stored.
     */
    private String isSubmittedFeedback;
    private String createdOn;
    private String locationId;
    private String name;
    /**
     * Amounts start as the empty string, which marks an absent amount. A setter given null
     * replaces that default, so readers can then see null instead of "".
     */
    private String totalAmt = "";
    private String preTaxAmt = "";
    private String taxAmt = "";
    private String tipAmt = "";
    private String srvcFee = "";
    private String couponAmt = "";
    private String discountAmt = "";
    private String discount1Amt = "";
    /**
     * Stays null until setItemList is called. The list passed in is kept as that reference, not as
     * a copy.
     */
    private List<OrderItem> itemList;

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String isSubmittedFeedback() {
        return isSubmittedFeedback;
    }

    public void setSubmittedFeedback(String submittedFeedback) {
        this.isSubmittedFeedback = submittedFeedback;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public String getPreTaxAmt() {
        return preTaxAmt;
    }

    public void setPreTaxAmt(String preTaxAmt) {
        this.preTaxAmt = preTaxAmt;
    }

    public String getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(String taxAmt) {
        this.taxAmt = taxAmt;
    }

    public String getTipAmt() {
        return tipAmt;
    }

    public void setTipAmt(String tipAmt) {
        this.tipAmt = tipAmt;
    }

    public String getSrvcFee() {
        return srvcFee;
    }

    public String getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(String couponAmt) {
        this.couponAmt = couponAmt;
    }

    public String getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(String discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getDiscount1Amt() {
        return discount1Amt;
    }

    public void setDiscount1Amt(String discount1Amt) {
        this.discount1Amt = discount1Amt;
    }

    public List<OrderItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderItem> itemList) {
        this.itemList = itemList;
    }
}
