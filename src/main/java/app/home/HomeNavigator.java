package app.home;

import androidx.fragment.app.Fragment;

/**
 * What HomePresenter asks of the home screen, which hosts the bottom-navigation tabs.
 */
public interface HomeNavigator {

    /**
     * The home screen shows the fragment the presenter passes as its current tab.
     */
    void onChangeFragmant(Fragment fragment);

    void showFeedbackMessage(String message);
}
