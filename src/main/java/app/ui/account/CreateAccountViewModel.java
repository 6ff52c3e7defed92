package app.ui.account;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the create-account screen. Its click methods hand each click on to the screen.
 */
public final class CreateAccountViewModel extends BaseViewModel<CreateAccountNavigator> {

    public CreateAccountViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void back() {
        CreateAccountNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void continoue() {
        CreateAccountNavigator mNavigator = getNavigator();
        mNavigator.continoue();
    }
}
