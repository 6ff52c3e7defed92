/*
 * Reads and writes the values the app stores, each under a getter and setter pair, and clears them
 * through clearPrefrences. Most values go in and come out as text.
 */
package app.storage;

/**
 * The values the app keeps between runs. Every getter returns null while its value was never
 * saved, except getReward ("0.0") and getfirst ("").
 */
public interface AppPreferences {

    String getFCMToken();

    void setFCMToken(String FCMToken);

    String getAddress();

    void setAddress(String address);

    String getCart();

    void setCart(String cart);

    String getEmail();

    void setEmail(String email);

    String getLocalRestrurent();

    void setLocalRestrurent(String localdata);

    String getMenuData();

    void setMenuData(String menudata);

    String getPhoneNumber();

    void setPhoneNumber(String PhoneNumber);

    String getProfile();

    void setProfile(String profile);

    String getResturent();

    void setResturent(String resturent);

    /**
     * Saved from a double but read back as text, so callers parse it to compute with it.
     */
    String getReward();

    void setReward(double reward);

    String getTimeZone();

    void setTimeZone(String timezone);

    String getUserID();

    void setUserID(String userid);

    String getUserName();

    void setUserName(String username);

    String getValidCoupon();

    void setValidCoupon(String validcoupon);

    /**
     * Paired with setFirst, despite the different capitalisation.
     */
    String getfirst();

    void setFirst(String first);

    void clearPrefrences();
}
