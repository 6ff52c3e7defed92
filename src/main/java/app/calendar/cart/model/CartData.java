/*
 * A mutable holder of one order. It keeps ids, scheduling text, cart lines, amounts, a coupon, two
 * discount slots, a payment token, an earlier-order reference, and nested delivery and payment
 * blocks. Every accessor reads or writes one field directly, with no checks, rounding or derived
 * totals, so totalAmt is whatever was last set and is never summed from the other amounts. Boxed
 * fields start as null and the primitive amounts start at 0.0, so an unset coupon or discount can
 * be told apart from one set to zero.
 */
package app.calendar.cart.model;

import app.calendar.model.DeliveryInfo;
import app.calendar.option.model.OptionRepository;
import java.util.ArrayList;

/**
 * The session cart, also the mOrderData of the startOrder request.
 */
public final class CartData {
    private Long custId;
    private Long locationId;
    private Long restChainId;
    private Long menuId;
    private Long status;
    private Long serviceId;
    private Long paymentTypeId;
    /**
     * Boxed Integer, so null stays distinct from a selection of 0.
     */
    private Integer timeSelection;
    private String dueOn;
    private String placeOrder;
    private String printerMsgOk;
    /**
     * Starts as an empty list, so getItemList returns non-null until setItemList is passed null.
     */
    private ArrayList<OptionRepository> itemList = new ArrayList<>();
    /**
     * These amounts are primitives: an unset value reads as 0.0, not null, and a null cannot be
     * stored.
     */
    private double preTaxAmt;
    private double taxAmt;
    private double tipAmt;
    private double totalAmt;
    private double donateValue;
    /**
     * Boxed, so null means no coupon amount was set; unboxing a null here into a double throws
     * NullPointerException.
     */
    private Double couponAmt;
    private Integer couponType;
    private Long custCouponId;
    private Long restChainCouponId;
    /**
     * This is the first of two discount slots; each slot has its own name, type and amount, and
     * writing one slot leaves the other unchanged.
     */
    private String discountName;
    private Long discountType;
    private Double discountAmt;
    private String discount1Name;
    private Long discount1Type;
    private Double discount1Amt;
    private String stripeToken;
    /**
     * oldOrderId and oldOrderNumber are independent fields; setting one does not fill or clear the
     * other.
     */
    private Long oldOrderId;
    private String oldOrderNumber;
    private DeliveryInfo deliveryInfo;
    private CcInfo ccInfo;

    public Long getCustId() {
        return custId;
    }

    public void setCustId(Long custId) {
        this.custId = custId;
    }

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public Long getRestChainId() {
        return restChainId;
    }

    public void setRestChainId(Long restChainId) {
        this.restChainId = restChainId;
    }

    public Long getMenuId() {
        return menuId;
    }

    public void setMenuId(Long menuId) {
        this.menuId = menuId;
    }

    public Long getStatus() {
        return status;
    }

    public void setStatus(Long status) {
        this.status = status;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public void setServiceId(Long serviceId) {
        this.serviceId = serviceId;
    }

    public Long getPaymentTypeId() {
        return paymentTypeId;
    }

    public void setPaymentTypeId(Long paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public Integer getTimeSelection() {
        return timeSelection;
    }

    public void setTimeSelection(Integer timeSelection) {
        this.timeSelection = timeSelection;
    }

    public String getDueOn() {
        return dueOn;
    }

    public void setDueOn(String dueOn) {
        this.dueOn = dueOn;
    }

    /**
     * placeOrder and printerMsgOk have setters but no getters in this class, so they cannot be
     * read back through these accessors.
     */
    public void setPlaceOrder(String placeOrder) {
        this.placeOrder = placeOrder;
    }

    public void setPrinterMsgOk(String printerMsgOk) {
        this.printerMsgOk = printerMsgOk;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing lines through it changes this
     * cart.
     */
    public ArrayList<OptionRepository> getItemList() {
        return itemList;
    }

    /**
     * Keeps the given reference, so later edits to the caller's list show up in this cart.
     */
    public void setItemList(ArrayList<OptionRepository> itemList) {
        this.itemList = itemList;
    }

    public double getPreTaxAmt() {
        return preTaxAmt;
    }

    public void setPreTaxAmt(double preTaxAmt) {
        this.preTaxAmt = preTaxAmt;
    }

    public double getTaxAmt() {
        return taxAmt;
    }

    public void setTaxAmt(double taxAmt) {
        this.taxAmt = taxAmt;
    }

    public double getTipAmt() {
        return tipAmt;
    }

    public void setTipAmt(double tipAmt) {
        this.tipAmt = tipAmt;
    }

    public double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    /**
     * There is no setter for donateValue in this class, so through these accessors it always reads
     * 0.0.
     */
    public double getDonateValue() {
        return donateValue;
    }

    public Double getCouponAmt() {
        return couponAmt;
    }

    public void setCouponAmt(Double couponAmt) {
        this.couponAmt = couponAmt;
    }

    /**
     * couponType has a setter but no getter here.
     */
    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public Long getCustCouponId() {
        return custCouponId;
    }

    public void setCustCouponId(Long custCouponId) {
        this.custCouponId = custCouponId;
    }

    public Long getRestChainCouponId() {
        return restChainCouponId;
    }

    public void setRestChainCouponId(Long restChainCouponId) {
        this.restChainCouponId = restChainCouponId;
    }

    public String getDiscountName() {
        return discountName;
    }

    public void setDiscountName(String discountName) {
        this.discountName = discountName;
    }

    public Long getDiscountType() {
        return discountType;
    }

    public void setDiscountType(Long discountType) {
        this.discountType = discountType;
    }

    public Double getDiscountAmt() {
        return discountAmt;
    }

    public void setDiscountAmt(Double discountAmt) {
        this.discountAmt = discountAmt;
    }

    public String getDiscount1Name() {
        return discount1Name;
    }

    public void setDiscount1Name(String discount1Name) {
        this.discount1Name = discount1Name;
    }

    public Long getDiscount1Type() {
        return discount1Type;
    }

    public void setDiscount1Type(Long discount1Type) {
        this.discount1Type = discount1Type;
    }

    public Double getDiscount1Amt() {
        return discount1Amt;
    }

    public void setDiscount1Amt(Double discount1Amt) {
        this.discount1Amt = discount1Amt;
    }

    public String getStripeToken() {
        return stripeToken;
    }

    public void setStripeToken(String stripeToken) {
        this.stripeToken = stripeToken;
    }

    public Long getOldOrderId() {
        return oldOrderId;
    }

    public void setOldOrderId(Long oldOrderId) {
        this.oldOrderId = oldOrderId;
    }

    public String getOldOrderNumber() {
        return oldOrderNumber;
    }

    public void setOldOrderNumber(String oldOrderNumber) {
        this.oldOrderNumber = oldOrderNumber;
    }

    public DeliveryInfo getDeliveryInfo() {
        return deliveryInfo;
    }

    /**
     * Stores the reference, so the DeliveryInfo stays shared with the caller and edits made to it
     * after this call still reach the order.
     */
    public void setDeliveryInfo(DeliveryInfo deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public CcInfo getCcInfo() {
        return ccInfo;
    }

    /**
     * Also kept by reference, like deliveryInfo.
     */
    public void setCcInfo(CcInfo ccInfo) {
        this.ccInfo = ccInfo;
    }
}
