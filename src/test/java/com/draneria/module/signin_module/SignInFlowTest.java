/*
 * Drives the sign-in, account-creation and password-reset screens under Robolectric against a
 * local ordering server. It checks field errors, snackbar messages, which activity each screen
 * starts, and what lands in the shared preferences and the static session profile. Each step
 * clicks a real button and then either reads errors at once or polls with waitFor, which sleeps
 * and idles the main looper because replies arrive on another thread. Started activities are never
 * launched on their own: next reads the intent a screen asked for and builds that activity by
 * hand, so each test walks the flow screen by screen.
 */
package com.draneria.module.signin_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draneria.module.create_account_module.CreateAccountActivity;
import com.draneria.module.forgot_password_module.ForgotPasswordActivity;
import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.reset_password_module.ResetPasswordActivity;
import com.draneria.module.splash_module.SplashActivity;
import com.draneria.module.verify_otp_module.VerifyOtpActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.mayasmexicanrestaurant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.config.session.AppSession;
import app.orders.model.ProfileData;
import app.storage.SharedPreferencesStore;
import server.OrderingServer;
import server.OrderingServerTest;

/** Sign-in, account creation with its one-time code and password reset, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    private OrderingServer server;
    private Application app;
    /**
     * Reads the preferences the screens write, so the assertions see the signed-in user's id,
     * name, email, reward and stored profile JSON.
     */
    private SharedPreferencesStore prefs;

    @Before
    public void setUp() throws Exception {
        server = OrderingServerTest.startAtBaseUrl();
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesStore(app);
        // AppSession's profile lives on a companion object and outlives a test, so it is reset to
        // an empty profile before its globalUserId is asserted again.
        AppSession.Companion.setProfiledata(new ProfileData());
    }

    /**
     * The snackbar queue is static and holds a waiting snackbar only weakly: a snackbar still
     * showing times out here, so that the next test's is not queued behind it.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        server.stop();
    }

    @Test
    public void signInChecksItsFieldsShowsAWrongPasswordAndStoresTheProfile() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so the form is
        // laid out and its listeners are attached before the first click.
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // With both fields empty, both errors are set during the click itself, so they are read
        // without waiting.
        signIn.findViewById(R.id.signinbtn).performClick();
        assertEquals("Enter a valid email", error(signIn, R.id.emailtaxture));
        assertEquals("Enter your password", error(signIn, R.id.passwordtaxture));

        // A known account with the wrong password: the rejection appears as a message on screen
        // and no user id is stored.
        signIn(signIn, "alex@example.com", "not-his");
        waitFor(() -> shows(signIn, "Wrong email or password"));
        assertNull(prefs.getUserID());

        signIn(signIn, "alex@example.com", "alex-pass-1");
        // The screen finishes after a successful sign-in, which is the signal that the reply has
        // been handled and the prefs written.
        waitFor(signIn::isFinishing);
        // The email error left by the empty-field click is cleared once valid input passes
        // validation.
        assertNull(error(signIn, R.id.emailtaxture));
        assertEquals("5001", prefs.getUserID());
        assertEquals("Alex Rivera", prefs.getUserName());
        assertEquals("alex@example.com", prefs.getEmail());
        // The reward is kept as the string form of a decimal number, so it reads "120.0" rather
        // than "120".
        assertEquals("120.0", prefs.getReward());
        // The whole profile is stored as JSON text, so only a substring is checked; the same
        // globalUserId must also reach the session profile.
        assertTrue(prefs.getProfile().contains("\"globalUserId\": \"9001\""));
        assertEquals("9001", AppSession.Companion.getProfiledata().getGlobalUserId());
    }

    @Test
    public void facebookAndGoogleAccountsSignIn() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // A social button signs in without the form; a second SignInActivity is built for the
        // other button because this one has finished.
        signIn.findViewById(R.id.facebookbtn).performClick();
        waitFor(signIn::isFinishing);
        assertEquals("facebook.user@example.com", prefs.getEmail());
        String facebookUser = prefs.getUserID();

        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        again.findViewById(R.id.googlebutton).performClick();
        waitFor(again::isFinishing);
        assertEquals("google.user@example.com", prefs.getEmail());
        // Checked before the comparison so that a missing id fails clearly instead of throwing
        // from equals.
        assertNotNull(facebookUser);
        assertTrue(!facebookUser.equals(prefs.getUserID()));
    }

    @Test
    public void newAccountMadeWithItsCodeShowsOnTheProfileTabAndSignsInLater() throws Exception {
        // from the launcher, as a new user: splash, then home's profile tab
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Built from the launcher intent so that the splash receives what a cold start would give
        // it.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        splash.findViewById(R.id.nextbtn).performClick();
        // The controller is kept so home can be paused and resumed later, which is when its
        // profile tab shows the new account.
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        HomeActivity home = homeController.get();
        // selectTab is called on the class, and idling the looper afterwards lets the tab switch
        // finish before logoutbt is looked up.
        HomeActivity.selectTab(R.id.profile);
        idle();
        // With no one signed in, logoutbt opens sign-in; with a user signed in, the first click
        // logs out and only a second click opens sign-in.
        home.findViewById(R.id.logoutbt).performClick();
        SignInActivity signIn = (SignInActivity) next(home, SignInActivity.class);
        signIn.findViewById(R.id.createAccount).performClick();
        CreateAccountActivity create = (CreateAccountActivity) next(signIn, CreateAccountActivity.class);

        // the field rules
        type(create, R.id.emailid, "jamie@example");
        // Every field is wrong on purpose: no name, an email with no dot after the @, seven digits
        // and a three-character password, so all four errors show and no screen is started.
        type(create, R.id.mobileno, "555-0199");
        type(create, R.id.password, "abc");
        create.findViewById(R.id.continouesBTN).performClick();
        assertEquals("Enter your name", error(create, R.id.usernametaxture));
        assertEquals("Enter a valid email", error(create, R.id.emailidtaxture));
        assertEquals("Enter a 10-digit mobile number", error(create, R.id.mobilenotaxture));
        assertEquals("Use at least 6 characters", error(create, R.id.passwordtaxture));
        assertNull(shadowOf(create).getNextStartedActivity());

        type(create, R.id.username, "Jamie Cruz");
        type(create, R.id.emailid, "jamie@example.com");
        // Punctuation in the number is accepted, and only its ten digits are passed on, as the
        // verify screen shows 5125550199.
        type(create, R.id.mobileno, "(512) 555-0199");
        type(create, R.id.password, "jamie-pass");
        create.findViewById(R.id.continouesBTN).performClick();
        VerifyOtpActivity verify = (VerifyOtpActivity) next(create, VerifyOtpActivity.class);
        assertEquals("5125550199", ((TextView) verify.findViewById(R.id.mobileno)).getText().toString());
        // The server keeps the code it issued for each number, so the test reads the real one
        // rather than guessing it.
        String code = server.oneTimeCode("5125550199");
        assertNotNull(code);

        // A code sure to differ from the real one: 111111 if the real code happens to be 000000,
        // otherwise 000000.
        type(verify, R.id.otpView2, code.equals("000000") ? "111111" : "000000");
        verify.findViewById(R.id.varifyBT).performClick();
        waitFor(() -> shows(verify, "The code is not right"));
        // A wrong code must neither create the account nor sign it in.
        assertNull(prefs.getUserID());

        type(verify, R.id.otpView2, code);
        verify.findViewById(R.id.varifyBT).performClick();
        waitFor(verify::isFinishing);
        // After the right code, verify returns to the existing home with CLEAR_TOP instead of
        // stacking a new one, so the same home instance is checked below.
        Intent backHome = shadowOf(verify).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), backHome.getComponent().getClassName());
        assertTrue((backHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        homeController.pause().resume();
        assertEquals("Jamie Cruz", text(home, R.id.username));
        assertEquals("jamie@example.com", text(home, R.id.email));
        // A new account's savings show as 0.
        assertEquals("0", text(home, R.id.moneysave));

        // log out, then the new account signs in with its password
        String id = prefs.getUserID();
        // The id is kept so that the later password sign-in can be shown to land on this same
        // account; logging out clears the stored id asynchronously, hence the wait before the
        // second click.
        home.findViewById(R.id.logoutbt).performClick();
        waitFor(() -> prefs.getUserID() == null);
        home.findViewById(R.id.logoutbt).performClick();
        SignInActivity later = (SignInActivity) next(home, SignInActivity.class);
        signIn(later, "jamie@example.com", "jamie-pass");
        waitFor(later::isFinishing);
        assertEquals(id, prefs.getUserID());
    }

    @Test
    public void passwordResetWithTheCodeWorksForTheNextSignIn() throws Exception {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn.findViewById(R.id.forgotpassword).performClick();
        ForgotPasswordActivity forgot = (ForgotPasswordActivity) next(signIn, ForgotPasswordActivity.class);
        // Nine digits fail the ten-digit rule, and the tenth is added next.
        type(forgot, R.id.mobileno, "512555019");
        forgot.findViewById(R.id.sendotp).performClick();
        assertEquals("Enter a 10-digit mobile number", error(forgot, R.id.mobilenotaxture));
        type(forgot, R.id.mobileno, "5125550191");
        forgot.findViewById(R.id.sendotp).performClick();
        VerifyOtpActivity verify = (VerifyOtpActivity) next(forgot, VerifyOtpActivity.class);
        // The right code for this number leads on to the reset screen, not home.
        type(verify, R.id.otpView2, server.oneTimeCode("5125550191"));
        verify.findViewById(R.id.varifyBT).performClick();
        ResetPasswordActivity reset = (ResetPasswordActivity) next(verify, ResetPasswordActivity.class);
        type(reset, R.id.password, "sam-new-pass");
        reset.findViewById(R.id.resetbtn).performClick();
        waitFor(reset::isFinishing);
        // Reset finishes and starts sign-in; the first signIn activity is reused below instead of
        // the one started here.
        assertEquals(SignInActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        // The account's old password is now refused and only the new one works, which shows the
        // reset reached the server.
        signIn(signIn, "sam@example.com", "sam-pass-2");
        waitFor(() -> shows(signIn, "Wrong email or password"));
        signIn(signIn, "sam@example.com", "sam-new-pass");
        waitFor(signIn::isFinishing);
        assertEquals("5002", prefs.getUserID());
    }

    private static void signIn(SignInActivity screen, String email, String password) {
        type(screen, R.id.email, email);
        type(screen, R.id.password, password);
        screen.findViewById(R.id.signinbtn).performClick();
    }

    /**
     * setText replaces the whole field content at once and fires the field's text watchers.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Returns null, not an empty string, when the layout has no error, so assertNull can check
     * that an error was cleared.
     */
    private static String error(Activity screen, int id) {
        CharSequence error = ((TextInputLayout) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    /** A message the screen shows, such as its snackbar's. */
    private static boolean shows(Activity screen, String message) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view under the decor view whose text contains the message,
        // ignoring case.
        screen.getWindow().getDecorView().findViewsWithText(found, message, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    /** The screen the given one opened (waiting for the server's reply), started as the app would. */
    private static Activity next(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // A one-element array lets the lambda keep the intent it found; getNextStartedActivity
        // consumes each intent, so the first non-null result has to be saved.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // Building from the started intent carries its extras, such as the number the verify
        // screen shows.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Replies come back on the io scheduler and are handed to the main looper. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked once before any sleep; after that it polls up to 400 times at
        // 25 ms, about 10 seconds, idling the main looper each time, and fails the test if the
        // condition never held.
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 400 && !met; i++) {
            Thread.sleep(25);
            idle();
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }
}
