/*
 * Lists the callbacks RestaurantViewModel makes into the restaurant screen: one for each forwarded
 * click, plus the results of its loading chain and any messages.
 */
package app.core.ui.restaurant;

import app.restaurant.model.RestaurantData;
import app.schedule.MenuModel;

/**
 * What RestaurantViewModel asks of the restaurant screen.
 */
public interface RestaurantNavigator {

    void back();

    void moreAbout();

    void closeSearchView();

    void openSearchView();

    void shareRestrurent();

    void onCallRestaurent();

    void viewItems();

    void GoToCart();

    /**
     * Called once the location detail is stored in the session, before its menu request is sent.
     */
    void onLocation(RestaurantData restaurant);

    void onUpdateMenu(MenuModel menu);

    /**
     * Receives server messages, error messages and the offline warning.
     */
    void showFeedbackMessage(String message);
}
