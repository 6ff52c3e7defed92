package app.core.ui.changeaddress;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the change-address screen. Its click methods hand each click on to the screen.
 */
public final class ChangeAddressViewModel extends BaseViewModel<ChangeAddressNavigator> {

    public ChangeAddressViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void back() {
        ChangeAddressNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void addNewAddrss() {
        ChangeAddressNavigator mNavigator = getNavigator();
        mNavigator.addNewAddrss();
    }
}
