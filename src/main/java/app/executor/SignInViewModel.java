package app.executor;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import app.config.base.BaseViewModel;
import app.config.session.AppSession;
import app.orders.model.ProfileData;
import app.profile.AccountRequest;
import app.profile.UserProfile;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

/**
 * View model of the sign-in screen. Its click methods hand each click on to the screen; the screen
 * hands the checked fields, or the account a sign-in service gave, back to be signed in.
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

    /** doLogin with the email and password. */
    public final void login(String email, String password) {
        UserProfile account = new UserProfile();
        account.setEMail(email);
        account.setPassword(password);
        // The password is sent as entered. On success, signedIn receives the profile JSON, and on
        // failure the navigator shows the message.
        AccountRequest.send(this, getApplicationRequest()::doLogin, account, this::signedIn, getNavigator()::showFeedbackMessage);
    }

    /** doFBLogin or doGoogleLogin with the account the service handed over. */
    public final void socialLogin(boolean google, String email, String firstName, String lastName) {
        UserProfile account = new UserProfile();
        account.setEMail(email);
        account.setFName(firstName);
        account.setLName(lastName);
        // The same account fields go to either service. Only the request method differs.
        AccountRequest.send(this, google ? getApplicationRequest()::doGoogleLogin : getApplicationRequest()::doFBLogin,
                account, this::signedIn, getNavigator()::showFeedbackMessage);
    }

    private void signedIn(String profile) {
        // The string is parsed as ProfileData before it is stored. onSignedIn runs only after the
        // store has finished.
        storeProfile(getApplicationSharePref(), getValidation(), new Gson().fromJson(profile, ProfileData.class));
        getNavigator().onSignedIn();
    }

    /**
     * Keeps the signed-in customer as the rest of the app reads it: the session's profile, and in
     * the preferences the profile JSON, user id, name, email, phone number and reward points, as
     * the cart's DoLoginByCustId refresh stores them.
     */
    public static void storeProfile(AppPreferences preferences, Validations validation, ProfileData profile) {
        // The session is set first, so it holds the profile even when one of the later preference
        // writes throws.
        AppSession.Companion.setProfiledata(profile);
        String email = profile.getEmail();
        // A profile without an email falls back to its username.
        if (email == null || email.isEmpty()) {
            email = profile.getUsername();
        }
        // An address that fails validation is not written, so the preference keeps its earlier
        // value.
        if (validation.isValidEmail(email)) {
            preferences.setEmail(email);
        }
        StringBuilder userName = new StringBuilder();
        if (profile.getFName() != null) {
            userName.append(profile.getFName());
        }
        if (profile.getLName() != null) {
            // The space is added even when the first name is null, which then leaves a leading
            // space.
            userName.append(" ").append(profile.getLName());
        }
        if (profile.getTel() != null) {
            preferences.setPhoneNumber(profile.getTel());
        }
        if (profile.getId() != null) {
            preferences.setUserID(profile.getId().toString());
        }
        preferences.setUserName(userName.toString());
        // A null value counts as 0 points. A value that is not numeric throws
        // NumberFormatException.
        preferences.setReward(Double.parseDouble(profile.getLoyaltyPoints() == null ? "0" : profile.getLoyaltyPoints()));
        // serializeNulls keeps null fields in the stored JSON, so every key is present.
        preferences.setProfile(new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(profile));
    }
}
