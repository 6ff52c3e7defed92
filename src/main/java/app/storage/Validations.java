package app.storage;

import android.util.Patterns;

/**
 * Checks and clean-ups of the text the user enters.
 */
public final class Validations {

    public boolean isValidEmail(String email) {
        // Null is reported as invalid rather than throwing.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * The number without a leading "+1" country code, for example "+1 5551234567" gives
     * "5551234567". Null gives "".
     */
    public String getPhoneNoWithoutCode(String phone) {
        if (phone == null) {
            return "";
        }
        String number = phone.trim();
        // Only this code is removed: "+15551234567" gives "5551234567", while "+44 20 1234" comes
        // back unchanged.
        if (number.startsWith("+1")) {
            number = number.substring(2).trim();
        }
        return number;
    }
}
