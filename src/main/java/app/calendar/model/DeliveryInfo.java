/*
 * A plain address and contact record; each accessor reads or writes one field with no trimming,
 * validation or formatting. Every field starts as null, including the boxed coordinates, so
 * latitude and longitude must be checked before they are unboxed.
 */
package app.calendar.model;

/**
 * Contact and address the order is delivered to (or the pickup contact).
 */
public final class DeliveryInfo {
    /**
     * A String, unlike the Long ids of CartData, so "07" and "7" count as different address ids
     * here.
     */
    private String addressId;
    /**
     * fName, lName and name are separate fields; nothing here builds name from the two parts or
     * splits it into them.
     */
    private String fName;
    private String lName;
    private String name;
    private String telephone;
    private String instructions;
    private String addr1;
    private String addr2;
    private String city;
    private String state;
    private String zip;
    /**
     * Boxed coordinates: null means no position, and unboxing a null into a double throws
     * NullPointerException.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Independent of addr1 and addr2; setting one leaves the others unchanged.
     */
    private String custAddressName;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * The accessors use FName and LName with a capital F and L, while the fields are fName and
     * lName.
     */
    public String getFName() {
        return fName;
    }

    public void setFName(String fName) {
        this.fName = fName;
    }

    public String getLName() {
        return lName;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public String getAddr1() {
        return addr1;
    }

    public void setAddr1(String addr1) {
        this.addr1 = addr1;
    }

    public String getAddr2() {
        return addr2;
    }

    public void setAddr2(String addr2) {
        this.addr2 = addr2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getCustAddressName() {
        return custAddressName;
    }

    public void setCustAddressName(String custAddressName) {
        this.custAddressName = custAddressName;
    }
}
