package app.home.location;

import java.util.List;

import app.restaurant.model.RegionData;
import app.restaurant.model.Restaurant;

/**
 * What ChainLocationPresenter asks of the restaurant list tab (HomeFragment).
 */
public interface ChainLocationNavigator {

    void openCountryScreen();

    /**
     * Receives the restaurants found together with the region data that came with them.
     */
    void updateRestrauent(List<Restaurant> locList, RegionData regiondata);

    /**
     * Receives the message text to show on the tab.
     */
    void showFeedbackMessage(String message);
}
