package app.core.ui.restaurant;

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
}
