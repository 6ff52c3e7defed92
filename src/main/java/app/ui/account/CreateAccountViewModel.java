package app.ui.account;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.profile.AccountRequest;
import app.profile.UserProfile;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the create-account screen. Its click methods hand each click on to the screen,
 * which hands the checked fields back to have a one-time code sent to the mobile number.
 */
public final class CreateAccountViewModel extends BaseViewModel<CreateAccountNavigator> {

    public CreateAccountViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    /**
     * Both click methods only forward to the screen, so the navigator must be attached first.
     */
    public final void back() {
        CreateAccountNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void continoue() {
        CreateAccountNavigator mNavigator = getNavigator();
        mNavigator.continoue();
    }

    /** sendSignupOTP; the code screen follows. */
    public final void sendSignupOtp(UserProfile account) {
        // The reply itself is unused; the code screen gets the account as it was sent.
        AccountRequest.send(this, getApplicationRequest()::sendSignupOTP, account,
                reply -> getNavigator().onOtpSent(account), getNavigator()::showFeedbackMessage);
    }
}
