package app.core.ui.verifyotp;

import android.content.Context;

import com.google.gson.Gson;

import app.config.base.BaseViewModel;
import app.executor.SignInViewModel;
import app.orders.model.ProfileData;
import app.profile.AccountRequest;
import app.profile.UserProfile;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the OTP verification screen. Its click methods hand each click on to the screen;
 * a new account with its code goes to newUser and is signed in, and a code is sent again on resend.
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

    /** newUser with the code; the new customer is signed in. */
    public final void createAccount(UserProfile account) {
        // The profile is stored before the screen hears of the new account. Failures go to
        // showFeedbackMessage.
        AccountRequest.send(this, getApplicationRequest()::newUser, account, profile -> {
            // The reply text is decoded with Gson into ProfileData.
            SignInViewModel.storeProfile(getApplicationSharePref(), getValidation(), new Gson().fromJson(profile, ProfileData.class));
            getNavigator().onAccountCreated();
        }, getNavigator()::showFeedbackMessage);
    }

    /** sendForgetPasswordOTP for a password reset, else sendSignupOTP. */
    public final void sendCodeAgain(UserProfile account, boolean reset) {
        // The same account is sent either way; only the request chosen by reset differs. On
        // success a message is shown and nothing else changes.
        AccountRequest.send(this, reset ? getApplicationRequest()::sendForgetPasswordOTP : getApplicationRequest()::sendSignupOTP,
                account, reply -> getNavigator().showFeedbackMessage("A new code was sent to " + account.getTel()),
                getNavigator()::showFeedbackMessage);
    }
}
