/*
 * Keeps app session and cached data as strings in one private SharedPreferences file opened at
 * construction, each under a fixed key. Each getter reads its key with a default, usually null.
 * Each setter writes one key and calls apply(), which updates the in-memory values at once and
 * writes to disk in the background. The reward is stored as the string form of a double, and
 * clearPrefrences empties the whole file.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class SharedPreferencesStore implements AppPreferences {
    private final SharedPreferences preferences;

    public SharedPreferencesStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Because the file name is fixed, every instance reads and
        // writes the same data.
        SharedPreferences sharedPreferences = context.getSharedPreferences("bellymellyprefrencepocket", 0);
        preferences = sharedPreferences;
    }

    @Override
    public String getFCMToken() {
        // Returns null until a token has been saved.
        return getPreferences().getString("fcm_token", null);
    }

    @Override
    public String getAddress() {
        return getPreferences().getString("address", null);
    }

    @Override
    public String getCart() {
        return getPreferences().getString("cart", null);
    }

    @Override
    public String getEmail() {
        return getPreferences().getString("email", null);
    }

    @Override
    public String getLocalRestrurent() {
        return getPreferences().getString("localdata", null);
    }

    @Override
    public String getMenuData() {
        return getPreferences().getString("menudata", null);
    }

    @Override
    public String getPhoneNumber() {
        return getPreferences().getString("PhoneNumber", null);
    }

    /**
     * Public so that other code can reach keys that have no accessor here.
     */
    public final SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public String getProfile() {
        return getPreferences().getString("PROFILE", null);
    }

    @Override
    public String getResturent() {
        return getPreferences().getString("resturent", null);
    }

    @Override
    public String getReward() {
        // The default "0.0" has the same form setReward writes, so callers can parse the result as
        // a double without checking for null.
        return getPreferences().getString("rewardpoint", "0.0");
    }

    @Override
    public String getTimeZone() {
        return getPreferences().getString("timezone", null);
    }

    @Override
    public String getUserID() {
        return getPreferences().getString("userid", null);
    }

    @Override
    public String getUserName() {
        return getPreferences().getString("username", null);
    }

    @Override
    public String getValidCoupon() {
        return getPreferences().getString("validcoupon", null);
    }

    @Override
    public String getfirst() {
        // Unlike most getters here, this returns an empty string rather than null when nothing is
        // stored.
        return getPreferences().getString("first", "");
    }

    @Override
    public void clearPrefrences() {
        // Removes every key, including the token, the cart and the cached menu. The disk write
        // happens in the background.
        getPreferences().edit().clear().apply();
    }

    @Override
    public void setAddress(String address) {
        // As with SharedPreferences in general, putting a null value removes the key, and the
        // getter then returns its default.
        getPreferences().edit().putString("address", address).apply();
    }

    @Override
    public void setFCMToken(String FCMToken) {
        getPreferences().edit().putString("fcm_token", FCMToken).apply();
    }

    @Override
    public void setCart(String cart) {
        getPreferences().edit().putString("cart", cart).apply();
    }

    @Override
    public void setEmail(String email) {
        getPreferences().edit().putString("email", email).apply();
    }

    @Override
    public void setLocalRestrurent(String localdata) {
        getPreferences().edit().putString("localdata", localdata).apply();
    }

    @Override
    public void setMenuData(String menudata) {
        getPreferences().edit().putString("menudata", menudata).apply();
    }

    @Override
    public void setPhoneNumber(String PhoneNumber) {
        getPreferences().edit().putString("PhoneNumber", PhoneNumber).apply();
    }

    @Override
    public void setProfile(String profile) {
        // Keys are case-sensitive, so "PROFILE" here must match getProfile exactly, as
        // "PhoneNumber" must match getPhoneNumber.
        getPreferences().edit().putString("PROFILE", profile).apply();
    }

    @Override
    public void setResturent(String resturent) {
        getPreferences().edit().putString("resturent", resturent).apply();
    }

    @Override
    public void setReward(double reward) {
        // Stores the text from String.valueOf, so 12.5 is saved as "12.5".
        getPreferences().edit().putString("rewardpoint", String.valueOf(reward)).apply();
    }

    @Override
    public void setTimeZone(String timezone) {
        getPreferences().edit().putString("timezone", timezone).apply();
    }

    @Override
    public void setUserID(String userid) {
        getPreferences().edit().putString("userid", userid).apply();
    }

    @Override
    public void setUserName(String username) {
        getPreferences().edit().putString("username", username).apply();
    }

    @Override
    public void setValidCoupon(String validcoupon) {
        getPreferences().edit().putString("validcoupon", validcoupon).apply();
    }

    @Override
    public void setFirst(String first) {
        // Written under the same key that getfirst reads.
        getPreferences().edit().putString("first", first).apply();
    }
}
