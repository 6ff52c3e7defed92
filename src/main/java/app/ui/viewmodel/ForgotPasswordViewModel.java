package app.ui.viewmodel;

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
 * View model of the forgot-password screen. Its click methods hand each click on to the screen,
 * which hands the mobile number back to have a one-time code sent to it.
 */
public final class ForgotPasswordViewModel extends BaseViewModel<ForgotPasswordNavigator> {

    public ForgotPasswordViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void back() {
        ForgotPasswordNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void sendOTP() {
        ForgotPasswordNavigator mNavigator = getNavigator();
        mNavigator.sendOTP();
    }

    /** sendForgetPasswordOTP; the code screen follows. */
    public final void sendResetOtp(UserProfile account) {
        // The method reference evaluates getNavigator() now. The lambda calls it only when the
        // reply arrives. The account passed in, not the reply, goes on to the code screen.
        AccountRequest.send(this, getApplicationRequest()::sendForgetPasswordOTP, account,
                reply -> getNavigator().onOtpSent(account), getNavigator()::showFeedbackMessage);
    }
}
