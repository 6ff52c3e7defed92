/*
 * Holds one restaurant's details as mutable fields: its Address2, id, coordinates, tax, phone,
 * names and flags. These are set through either constructor or the setters. Because both it and
 * Address2 are Serializable, standard Java serialization can write and read the whole object,
 * address included. RestaurantAdapter reads the name, telephone and address of each item to fill a
 * card.
 */
package app.restaurant.model;

import java.io.Serializable;

public final class Restaurant implements Serializable {
    private Address2 Address;
    private long Id;
    /**
     * Lat and Lon are stored as plain doubles, and neither the constructors nor the setters check
     * their range.
     */
    private double Lat;
    private double Lon;
    private String MiscMask;
    private String Name;
    private double Tax;
    private String Tel;
    private String UrlName;
    private String street;
    private boolean isUnlinkedForPortal;
    /**
     * Kept as a String rather than a boolean, so it can be null, which is what the defaults
     * constructor passes on when bit 11 is set.
     */
    private String Active;

    public Restaurant(Address2 address, long id, double lat, double lon, String miscMask, String name, double tax,
            String tel, String urlName, String street, boolean isUnlinkedForPortal, String active) {
        Address = address;
        Id = id;
        Lat = lat;
        Lon = lon;
        MiscMask = miscMask;
        Name = name;
        Tax = tax;
        Tel = tel;
        UrlName = urlName;
        this.street = street;
        this.isUnlinkedForPortal = isUnlinkedForPortal;
        Active = active;
    }

    /**
     * The form of a call that leaves arguments at their defaults: each set bit of defaults marks
     * one, by position. Only active (bit 11, 2048) has a default, which is null.
     */
    public Restaurant(Address2 address, long id, double lat, double lon, String miscMask, String name, double tax,
            String tel, String urlName, String street, boolean isUnlinkedForPortal, String active, int defaults, Object marker) {
        // Only bit 11 is tested. A defaults value of 2048 or 2049 gives a null active, while 0 or
        // 1 passes active through unchanged. Every other argument is used as given, whatever bit
        // is set for it.
        this(address, id, lat, lon, miscMask, name, tax, tel, urlName, street, isUnlinkedForPortal, (defaults & 2048) != 0 ? null : active);
    }

    public final String getActive() {
        return Active;
    }

    public final Address2 getAddress() {
        return Address;
    }

    public final long getId() {
        return Id;
    }

    public final double getLat() {
        return Lat;
    }

    public final double getLon() {
        return Lon;
    }

    public final String getMiscMask() {
        return MiscMask;
    }

    public final String getName() {
        return Name;
    }

    public final String getStreet() {
        return street;
    }

    public final double getTax() {
        return Tax;
    }

    public final String getTel() {
        return Tel;
    }

    public final String getUrlName() {
        return UrlName;
    }

    /**
     * Named without a get prefix to match the boolean field it returns. Its setter drops the
     * leading "is" and is called setUnlinkedForPortal.
     */
    public final boolean isUnlinkedForPortal() {
        return isUnlinkedForPortal;
    }

    public final void setActive(String active) {
        Active = active;
    }

    public final void setAddress(Address2 address) {
        Address = address;
    }

    public final void setId(long id) {
        Id = id;
    }

    public final void setLat(double lat) {
        Lat = lat;
    }

    public final void setLon(double lon) {
        Lon = lon;
    }

    public final void setMiscMask(String miscMask) {
        MiscMask = miscMask;
    }

    public final void setName(String name) {
        Name = name;
    }

    public final void setStreet(String street) {
        this.street = street;
    }

    public final void setTax(double tax) {
        Tax = tax;
    }

    public final void setTel(String tel) {
        Tel = tel;
    }

    public final void setUnlinkedForPortal(boolean isUnlinkedForPortal) {
        this.isUnlinkedForPortal = isUnlinkedForPortal;
    }

    public final void setUrlName(String urlName) {
        UrlName = urlName;
    }
}
