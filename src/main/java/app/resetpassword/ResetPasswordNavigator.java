package app.resetpassword;

/**
 * What ResetPasswordViewModel asks of the reset-password screen.
 */
public interface ResetPasswordNavigator {

    void onPasswordReset();

    /**
     * Receives the server's message, the error's message or the no-internet text.
     */
    void showFeedbackMessage(String message);
}
