package app.ui.viewmodel;

/**
 * What ForgotPasswordViewModel asks of the forgot-password screen.
 */
public interface ForgotPasswordNavigator {

    void back();

    void sendOTP();
}
