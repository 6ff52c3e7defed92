/*
 * Sends the reset through AccountRequest.send using ApiRepository's resetPasswordOTP. A successful
 * reply calls onPasswordReset and ignores any returned data; every error message goes to
 * showFeedbackMessage.
 */
package app.resetpassword;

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
 * View model of the reset-password screen: the mobile number, its one-time code and the new
 * password go to resetPasswordOTP.
 */
public final class ResetPasswordViewModel extends BaseViewModel<ResetPasswordNavigator> {

    /**
     * All dependencies are passed unchanged to BaseViewModel.
     */
    public ResetPasswordViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void resetPassword(UserProfile account) {
        // getNavigator()::showFeedbackMessage evaluates getNavigator() right away, so a navigator
        // must already be set when resetPassword is called; a null one throws NullPointerException
        // here. The success lambda looks up the navigator only when the reply arrives.
        AccountRequest.send(this, getApplicationRequest()::resetPasswordOTP, account,
                reply -> getNavigator().onPasswordReset(), getNavigator()::showFeedbackMessage);
    }
}
