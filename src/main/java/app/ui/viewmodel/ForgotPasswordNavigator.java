package app.ui.viewmodel;

import app.profile.UserProfile;

/**
 * What ForgotPasswordViewModel asks of the forgot-password screen.
 */
public interface ForgotPasswordNavigator {

    void back();

    void sendOTP();

    /**
     * Receives the same account that was passed to sendResetOtp, not anything taken from the
     * reply.
     */
    void onOtpSent(UserProfile account);

    void showFeedbackMessage(String message);
}
