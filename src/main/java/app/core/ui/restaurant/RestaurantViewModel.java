package app.core.ui.restaurant;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the restaurant screen. Its click methods hand each click on to the screen.
 */
public final class RestaurantViewModel extends BaseViewModel<RestaurantNavigator> {

    public RestaurantViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void back() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void moreAbout() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.moreAbout();
    }

    public final void closeSearchView() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.closeSearchView();
    }

    public final void openSearchView() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.openSearchView();
    }

    public final void shareRestrurent() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.shareRestrurent();
    }

    public final void onCallRestaurent() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.onCallRestaurent();
    }

    public final void viewItems() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.viewItems();
    }

    public final void GoToCart() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.GoToCart();
    }
}
