/*
 * Holds one order's summary as read from JSON by Gson, with each @SerializedName key filled into
 * the private field below it and plain getters and setters to read or replace the values. Ids are
 * Long and the total is a Double, but dates, discounts, coupons and flags stay as the strings the
 * JSON carries. isNotEqual compares two summaries to spot a status change on the same order.
 */
package app.orders.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a class which maintains order Summary Data Structure
 */

public final class OrderSummary
{

    /**
     * Gson matches JSON keys by the annotation string, not the field name, so renaming a field
     * keeps the wire format, while editing the string breaks the mapping.
     */
    @SerializedName("OrderId")
    private Long orderId;
    @SerializedName("Status")
    private String status;
    @SerializedName("CreatedOn")
    private String createdOn;
    /**
     * Defaults to 0.0, so when Gson builds the object through the implicit no-argument constructor
     * and the JSON lacks TotalAmt, the getter returns 0.0 rather than null.
     */
    @SerializedName("TotalAmt")
    private Double totalAmt = 0.0;
    /**
     * Kept as a String even though it holds an amount, so callers must parse it before any
     * arithmetic.
     */
    @SerializedName("DiscountAmt")
    private String discountAmt;
    @SerializedName("PaymentType")
    private String paymentType;
    @SerializedName("OrderName")
    private String orderName;
    @SerializedName("LocationId")
    private Long locationId;
    /**
     * Defaults to 0L when the ChainId key is absent, in the same way as totalAmt.
     */
    @SerializedName("ChainId")
    private Long chainId = 0L;
    @SerializedName("Favorite")
    private String favorite;
    @SerializedName("LocationName")
    private String locationName;
    @SerializedName("OrderNumber")
    private String orderNumber;
    @SerializedName("RestService")
    private String restService;
    @SerializedName("CouponCode")
    private String couponCode;
    @SerializedName("CouponAmt")
    private String couponAmt;
    /**
     * Feedback flag held as the string "0" by default, not as a boolean.
     */
    @SerializedName("isSubmittedFeedback")
    private String isSubmittedFeedback = "0";

    public Long getChainId()
    {
        return chainId;
    }

    public String getCouponAmt()
    {
        return couponAmt;
    }

    public String getCouponCode()
    {
        return couponCode;
    }

    public String getCreatedOn()
    {
        return createdOn;
    }

    public String getDiscountAmt()
    {
        return discountAmt;
    }

    public String getFavorite()
    {
        return favorite;
    }

    public Long getLocationId()
    {
        return locationId;
    }

    public String getLocationName()
    {
        return locationName;
    }

    public Long getOrderId()
    {
        return orderId;
    }

    public String getOrderName()
    {
        return orderName;
    }

    public String getOrderNumber()
    {
        return orderNumber;
    }

    public String getPaymentType()
    {
        return paymentType;
    }

    public String getRestService()
    {
        return restService;
    }

    public String getStatus()
    {
        return status;
    }

    public Double getTotalAmt()
    {
        return totalAmt;
    }


    /**
     * True when both describe the same order but its status differs.
     */
    public boolean isNotEqual(OrderSummary person)
    {
        // Intrinsics.areEqual treats two nulls as equal and one null as unequal. For example,
        // statuses "Pending" and "Delivered" with both orderIds 42 give true, while an equal
        // status or differing ids give false.
        boolean status = Intrinsics.areEqual(this.status, person.status);
        // The Long ids are compared by value through equals, not by reference.
        boolean num = Intrinsics.areEqual(orderId, person.orderId);
        // person must not be null, since person.status above would throw a NullPointerException.
        return (!status && num);
    }


    /**
     * Returns the raw flag string, "0" unless JSON or the setter changed it.
     */
    public String isSubmittedFeedback()
    {
        return isSubmittedFeedback;
    }

    public void setChainId(Long chainId)
    {
        this.chainId = chainId;
    }

    public void setCouponAmt(String couponAmt)
    {
        this.couponAmt = couponAmt;
    }

    public void setCouponCode(String couponCode)
    {
        this.couponCode = couponCode;
    }

    public void setCreatedOn(String createdOn)
    {
        this.createdOn = createdOn;
    }

    public void setDiscountAmt(String discountAmt)
    {
        this.discountAmt = discountAmt;
    }

    public void setFavorite(String favorite)
    {
        this.favorite = favorite;
    }

    public void setLocationId(Long locationId)
    {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName)
    {
        this.locationName = locationName;
    }

    public void setOrderId(Long orderId)
    {
        this.orderId = orderId;
    }

    public void setOrderName(String orderName)
    {
        this.orderName = orderName;
    }

    public void setOrderNumber(String orderNumber)
    {
        this.orderNumber = orderNumber;
    }

    public void setPaymentType(String paymentType)
    {
        this.paymentType = paymentType;
    }

    public void setRestService(String restService)
    {
        this.restService = restService;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setSubmittedFeedback(String submittedFeedback)
    {
        isSubmittedFeedback = submittedFeedback;
    }

    public void setTotalAmt(Double totalAmt)
    {
        // Accepts null, which replaces the 0.0 default, and getTotalAmt then returns null.
        this.totalAmt = totalAmt;
    }
}
