package app.ui.calendar.data.model;

import android.content.Context;

import app.calendar.CheckoutNavigator;
import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * Data of the cart screen shown through the layout: the labels of the tip buttons. Each button
 * passes its percentage to CheckoutPresenter.tip (0, 5, 10, 15, 20 or 25), so each label is that
 * percentage.
 */
public final class CartDataViewModel extends BaseViewModel<CheckoutNavigator> {

    public CartDataViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    /**
     * Fixed text rather than a string resource, so it reads the same in every locale; each label
     * must match the percentage its button passes to CheckoutPresenter.tip.
     */
    public final String getZero() {
        return "0%";
    }

    public final String getFive() {
        return "5%";
    }

    public final String getTen() {
        return "10%";
    }

    public final String getFifteen() {
        return "15%";
    }

    public final String getTwenty() {
        return "20%";
    }

    public final String getTwentyfive() {
        return "25%";
    }
}
