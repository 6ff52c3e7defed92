/*
 * Passes the three clicks of the edit-address screen (back, the navigation action and
 * save-and-proceed) straight to its navigator. It keeps no state and sends no requests.
 */
package app.core.ui.viewmodel;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the edit-address screen and its save-location sheet. Its click methods hand each click on to the screen.
 */
public final class EditAddressViewModel extends BaseViewModel<EditAddressNavigator> {

    /**
     * Dependencies pass unchanged to BaseViewModel, which provides getNavigator.
     */
    public EditAddressViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void onBack() {
        EditAddressNavigator mNavigator = getNavigator();
        mNavigator.onBack();
    }

    public final void navFuntion() {
        EditAddressNavigator mNavigator = getNavigator();
        mNavigator.navFuntion();
    }

    /**
     * The saving itself belongs to the screen's saveAndproced; nothing is checked or stored here.
     */
    public final void saveAndproced() {
        EditAddressNavigator mNavigator = getNavigator();
        mNavigator.saveAndproced();
    }
}
