/*
 * A mutable holder of one discount's terms, with nested Lookup and DiscountService holders and a
 * list of PaymentType; it stores values and computes nothing. description, minAmt, coupon, lookup,
 * startDate and endDate have only getters, so only code that writes fields directly can fill them.
 */
package app.restaurant.data.offers.model;

import java.util.List;

/**
 * A discount of the location. coupon and discount ("T"/"F") say whether it combines with a
 * coupon or another discount; lookup, service and paymentTypes restrict where it applies.
 */
public final class Discount {
    /**
     * Boxed, so this is null when no value was given.
     */
    private Long id;
    private String discountname;
    private String description;
    private String preTax;
    private String type;
    /**
     * Primitive doubles default to 0.0 when no value was given.
     */
    private double disc;
    private double maxCap;
    private double minAmt;
    /**
     * These flags are stored as strings, not booleans, so any value is kept exactly as it came.
     */
    private String coupon;
    private String discount;
    private Lookup lookup;
    private DiscountService service;
    /**
     * Not initialised, so this is null until set or filled, not an empty list.
     */
    private List<PaymentType> paymentTypes;
    /**
     * Dates are kept as raw strings; nothing here parses them or checks them against the current
     * time.
     */
    private String startDate;
    private String endDate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDiscountname() {
        return discountname;
    }

    public void setDiscountname(String discountname) {
        this.discountname = discountname;
    }

    public String getDescription() {
        return description;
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

    public double getDisc() {
        return disc;
    }

    public void setDisc(double disc) {
        this.disc = disc;
    }

    public double getMaxCap() {
        return maxCap;
    }

    public void setMaxCap(double maxCap) {
        this.maxCap = maxCap;
    }

    public double getMinAmt() {
        return minAmt;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Lookup getLookup() {
        return lookup;
    }

    public DiscountService getService() {
        return service;
    }

    public void setService(DiscountService service) {
        this.service = service;
    }

    public List<PaymentType> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentType> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * A static nested holder with one field and no setter.
     */
    public static final class Lookup {
        private String lookupName;

        public String getLookupName() {
            return lookupName;
        }

    }

    /**
     * serviceId is a boxed Long, so it stays null when no service was given.
     */
    public static final class DiscountService {
        private Long serviceId;

        public Long getServiceId() {
            return serviceId;
        }

        public void setServiceId(Long serviceId) {
            this.serviceId = serviceId;
        }
    }
}
