package app.core.ui.verifyotp;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the OTP verification screen. Its click methods hand each click on to the screen.
 */
public final class VerifyOtpViewModel extends BaseViewModel<VerifyOtpNavigator> {

    public VerifyOtpViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void back() {
        VerifyOtpNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void editPhoneNumber() {
        VerifyOtpNavigator mNavigator = getNavigator();
        mNavigator.editPhoneNumber();
    }

    public final void resendOtp() {
        VerifyOtpNavigator mNavigator = getNavigator();
        mNavigator.resendOtp();
    }

    public final void varifyOtp() {
        VerifyOtpNavigator mNavigator = getNavigator();
        mNavigator.varifyOtp();
    }
}
