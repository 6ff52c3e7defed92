package app.ui.account;

import app.profile.UserProfile;

/**
 * What CreateAccountViewModel asks of the create-account screen.
 */
public interface CreateAccountNavigator {

    void back();

    void continoue();

    /**
     * Receives the account as it was entered, not the server reply.
     */
    void onOtpSent(UserProfile account);

    void showFeedbackMessage(String message);
}
