/*
 * Plain holder of one location's contact, address, position, tax, time zone, menus, offers,
 * payment types, services and opening schedule, with no logic beyond getters and setters.
 */
package app.restaurant.model;

import app.core.main.menu.data.location.model.AddressData;
import app.data.model.DaySchedule;
import app.data.model.TimeZoneInfo;
import app.restaurant.data.offers.model.Coupon;
import app.restaurant.data.offers.model.Discount;
import app.schedule.data.model.PaymentTypeItem;
import app.schedule.data.model.Service;
import java.util.ArrayList;
import java.util.List;

/**
 * Decoded data of getLocationDetail, kept as the session restaurant. urlname is set locally
 * from the location's mobile URL.
 */
public final class RestaurantData {
    /**
     * Both ids are boxed Long and stay null until set, so compare them with equals rather than ==.
     */
    private Long id;
    private Long restChainId;
    private String name;
    private String tel;
    private String urlname;
    private AddressData address;
    /**
     * Boxed coordinates are null until set, and unboxing a null one throws NullPointerException.
     */
    private Double lat;
    private Double lon;
    /**
     * Primitive, so a tax that was never set reads as 0.0, not null.
     */
    private double tax;
    private String miscMask;
    private TimeZoneInfo timeZone;
    private List<MenuItemModel> menus;
    /**
     * Coupons, discounts and schedule start as empty lists, so a fresh instance gives empty lists
     * for them, while menus, payment types and services start null.
     */
    private List<Coupon> coupons = new ArrayList<>();
    private List<Discount> discounts = new ArrayList<>();
    private List<PaymentTypeItem> paymentTypes;
    private List<Service> services;
    private List<DaySchedule> schedule = new ArrayList<>();
    // one "1" (open) or other character per day of the year, 1 January first
    private String openOrCloseYearMask = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRestChainId() {
        return restChainId;
    }

    public void setRestChainId(Long restChainId) {
        this.restChainId = restChainId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getUrlname() {
        return urlname;
    }

    public void setUrlname(String urlname) {
        this.urlname = urlname;
    }

    public AddressData getAddress() {
        return address;
    }

    public void setAddress(AddressData address) {
        this.address = address;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLon() {
        return lon;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public String getMiscMask() {
        return miscMask;
    }

    public void setMiscMask(String miscMask) {
        this.miscMask = miscMask;
    }

    public TimeZoneInfo getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZoneInfo timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Menu ids here are text, but MenuModel.getMenuId is a Long, so matching a listed menu to a
     * decoded menu needs a conversion.
     */
    public List<MenuItemModel> getMenus() {
        return menus;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    /**
     * Null until set, so check for null before looking for a card type among the items.
     */
    public List<PaymentTypeItem> getPaymentTypes() {
        return paymentTypes;
    }

    public void setPaymentTypes(List<PaymentTypeItem> paymentTypes) {
        this.paymentTypes = paymentTypes;
    }

    /**
     * Has no setter and starts null, so only the decoder fills it.
     */
    public List<Service> getServices() {
        return services;
    }

    public List<DaySchedule> getSchedule() {
        return schedule;
    }

    /**
     * Index by day of year minus one: 1 February, day 32, is at index 31, and 1 March is at index
     * 59 in a common year but 60 in a leap year.
     */
    public String getOpenOrCloseYearMask() {
        return openOrCloseYearMask;
    }
}
