package app.account;

import app.orders.model.ProfileData;

/**
 * What ProfilePresenter asks of the profile screen.
 */
public interface ProfileNavigator {

    void updateUI();

    void updateHistory(ProfileData profiledata);

    void openSiginActivity();

    void inviteFriend();

    void onOrderhistory();

    void showFeedbackMessage(String message);
}
