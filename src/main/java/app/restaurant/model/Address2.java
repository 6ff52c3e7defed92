/*
 * Holds one postal address as six mutable strings, which are set through the constructor or the
 * setters and returned unchanged by the getters. It implements Serializable so that a Restaurant,
 * which keeps one in its Address field, can be serialized together with it. RestaurantAdapter
 * reads every part except Country and calls length() on each, so those five should not be null for
 * a restaurant shown in the list.
 */
package app.restaurant.model;

import java.io.Serializable;

public final class Address2 implements Serializable {
    private String AddressLine1;
    private String AddressLine2;
    private String City;
    private String Country;
    private String State;
    private String Zip;

    public Address2(String addressLine1, String addressLine2, String city, String country, String state,
            String zip) {
        AddressLine1 = addressLine1;
        AddressLine2 = addressLine2;
        City = city;
        Country = country;
        State = state;
        Zip = zip;
    }

    public final String getAddressLine1() {
        return AddressLine1;
    }

    public final String getAddressLine2() {
        return AddressLine2;
    }

    public final String getCity() {
        return City;
    }

    public final String getCountry() {
        return Country;
    }

    public final String getState() {
        return State;
    }

    public final String getZip() {
        return Zip;
    }

    public final void setAddressLine1(String addressLine1) {
        AddressLine1 = addressLine1;
    }

    public final void setAddressLine2(String addressLine2) {
        AddressLine2 = addressLine2;
    }

    public final void setCity(String city) {
        City = city;
    }

    public final void setCountry(String country) {
        Country = country;
    }

    public final void setState(String state) {
        State = state;
    }

    public final void setZip(String zip) {
        Zip = zip;
    }
}
