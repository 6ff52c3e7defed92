/*
 * Mutable holder for a customer's identity, contact fields, loyalty points, order history and
 * saved addresses, with the nested AddressBook type for each saved address. Each method only reads
 * or writes one field, with no checks or copying, so the list getters return the stored lists
 * themselves.
 */
package app.orders.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in customer, also the decoded data of DoLoginByCustId and getCustOrderHistory.
 * globalUserId "0" means nobody is signed in.
 */
public final class ProfileData {
    /**
     * Boxed, so it stays null until setId is called.
     */
    private Long id;
    private String globalUserId;
    private String fName;
    private String lName;
    private String email;
    private String username;
    private String tel;
    /**
     * Kept as a String rather than a number, and this class has no setter for it.
     */
    private String loyaltyPoints;
    /**
     * Starts as an empty list, so getOrderHistory is non-null unless setOrderHistory is given
     * null.
     */
    private ArrayList<OrderSummary> orderHistory = new ArrayList<>();
    /**
     * Unlike orderHistory, this starts null, so callers must check it before iterating.
     */
    private List<AddressBook> addressBook;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGlobalUserId() {
        return globalUserId;
    }

    public void setGlobalUserId(String globalUserId) {
        this.globalUserId = globalUserId;
    }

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * This class has no setter for username.
     */
    public String getUsername() {
        return username;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLoyaltyPoints() {
        return loyaltyPoints;
    }

    /**
     * Returns the stored list, so adding to it changes this profile's history.
     */
    public ArrayList<OrderSummary> getOrderHistory() {
        return orderHistory;
    }

    /**
     * Replaces the list with the caller's own, with no copy, and accepts null.
     */
    public void setOrderHistory(ArrayList<OrderSummary> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public List<AddressBook> getAddressBook() {
        return addressBook;
    }

    public void setAddressBook(List<AddressBook> addressBook) {
        this.addressBook = addressBook;
    }

    /**
     * One saved address. All of its fields start null, and each has a getter and, except the id, a
     * setter.
     */
    public static final class AddressBook {
        /**
         * A String id, while the profile's own id is a Long, and this class has no setter for it.
         */
        private String custAddressBookId;
        private String fName;
        private String telephone;
        private String addr1;
        private String addr2;
        private String instructions;
        private String city;
        private String state;
        private String zip;
        /**
         * Latitude and longitude are boxed Doubles and stay null until set, so unboxing them
         * unchecked can throw.
         */
        private Double latitude;
        private Double longitude;
        private String custAddressName;

        public String getCustAddressBookId() {
            return custAddressBookId;
        }

        public String getFName() {
            return fName;
        }

        public void setFName(String fName) {
            this.fName = fName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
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

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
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
}
