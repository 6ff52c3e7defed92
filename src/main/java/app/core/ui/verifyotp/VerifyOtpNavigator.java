package app.core.ui.verifyotp;

/**
 * What VerifyOtpViewModel asks of the OTP verification screen.
 */
public interface VerifyOtpNavigator {

    void back();

    void editPhoneNumber();

    void resendOtp();

    void varifyOtp();

    /**
     * Called after newUser succeeded and the new profile has been stored.
     */
    void onAccountCreated();

    void showFeedbackMessage(String message);
}
