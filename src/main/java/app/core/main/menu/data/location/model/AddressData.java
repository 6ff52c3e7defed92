/*
 * Six address fields, each a String with a plain getter and setter. Nothing is validated or
 * trimmed, and any field left unset reads as null.
 */
package app.core.main.menu.data.location.model;

/**
 * Street address of a location detail (getLocationDetail).
 */
public final class AddressData {
    /**
     * Values are stored exactly as given, so an empty string and null stay distinct for every
     * field.
     */
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String country;
    private String state;
    private String zip;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }
}
