package app.executor;

import android.content.Context;

import app.config.base.BaseViewModel;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the sign-in screen. Its click methods hand each click on to the screen.
 */
public final class SignInViewModel extends BaseViewModel<SignInNavigator> {

    public SignInViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void forgotPassword() {
        SignInNavigator mNavigator = getNavigator();
        mNavigator.forgotPassword();
    }

    public final void signIn() {
        SignInNavigator mNavigator = getNavigator();
        mNavigator.signIn();
    }

    public final void createAccount() {
        SignInNavigator mNavigator = getNavigator();
        mNavigator.createAccount();
    }

    public final void faceBookLogin() {
        SignInNavigator mNavigator = getNavigator();
        mNavigator.faceBookLogin();
    }

    public final void googleLogin() {
        SignInNavigator mNavigator = getNavigator();
        mNavigator.googleLogin();
    }
}
