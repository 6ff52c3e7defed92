/*
 * A mutable holder of one coupon's terms; it stores values and computes nothing. cType,
 * minOrderAmt, issueDate and usageCountLeft have no setters, so only code that writes fields
 * directly, such as reflection-based JSON mapping, can fill them.
 */
package app.restaurant.data.offers.model;

/**
 * A coupon of the location (or of the user). type is "%" or "$"; preTax "T" applies it
 * before tax.
 */
public final class Coupon {
    /**
     * Boxed, so this is null when no value was given rather than 0.
     */
    private Long id;
    private Long custCouponId;
    private String couponCode;
    private String cType;
    private String preTax;
    private String type;
    /**
     * Primitive doubles, so a missing value reads as 0.0, not null.
     */
    private double discount;
    private double maxCap;
    private double minOrderAmt;
    /**
     * Dates are kept as strings exactly as received; nothing here parses or compares them.
     */
    private String issueDate;
    private String expDate;
    /**
     * An Integer, so null (no value given) stays distinct from 0 uses left.
     */
    private Integer usageCountLeft;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(Long custCouponId) {
        this.custCouponId = custCouponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCType() {
        return cType;
    }

    public String getPreTax() {
        return preTax;
    }

    public void setPreTax(String preTax) {
        this.preTax = preTax;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getMaxCap() {
        return maxCap;
    }

    public void setMaxCap(double maxCap) {
        this.maxCap = maxCap;
    }

    public double getMinOrderAmt() {
        return minOrderAmt;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getExpDate() {
        return expDate;
    }

    public void setExpDate(String expDate) {
        this.expDate = expDate;
    }

    public Integer getUsageCountLeft() {
        return usageCountLeft;
    }

}
