/*
 * Robolectric tests of the home screen's profile tab, run against a local ordering server that
 * starts before each test and stops after it. Each test either seeds a signed-in customer through
 * SharedPreferencesStore or signs in on the sign-in screen, then opens the tab with
 * HomeActivity.selectTab and drains the main looper. The tests check the shown details, the invite
 * share intent, logout with push-token removal on the server, the guest cart after logout, and the
 * presenter's relative-date text.
 */
package app.account;

import static com.draneria.AppLaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.signin_module.SignInActivity;
import com.mayasmexicanrestaurant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;

import app.calendar.cart.model.CartData;
import app.calendar.option.model.OptionRepository;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.di.ApiModule;
import app.orders.model.ProfileData;
import app.restaurant.model.RestaurantData;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * The profile tab of the home screen against the stand-in server. The server is not instrumented
 * here, so its order times are on the same clock as the app's.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    private OrderingServer server;
    private Application app;
    private SharedPreferencesStore prefs;

    @Before
    public void setUp() throws Exception {
        server = OrderingServerTest.startAtBaseUrl();
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPreferencesStore(app);
        // AppSession is static and outlives a test, so setUp starts from an empty profile and a
        // null token.
        AppSession.Companion.setProfiledata(new ProfileData());
        AppSession.Companion.getOrderdata().setTId(null);
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, so every test gets its own.
        server.stop();
    }

    /** The seeded customer Alex (5001) as a sign-in stores him, with one stored order of another chain. */
    private void signInAsSeededCustomer(double reward) {
        prefs.setUserID("5001");
        prefs.setUserName("Alex Rivera");
        prefs.setEmail("alex@example.com");
        prefs.setPhoneNumber("5125550190");
        prefs.setReward(reward);
        // The profile JSON is what the tab reads back. Its orderHistory has a single entry, which
        // is why moneysave shows 1 below.
        prefs.setProfile("{\"id\":5001,\"globalUserId\":\"9001\",\"fName\":\"Alex\",\"lName\":\"Rivera\","
                + "\"orderHistory\":[{\"OrderId\":700001,\"ChainId\":1,\"CreatedOn\":\"2000-01-01T12:00:00\"}]}");
    }

    /** Alex signs in on the sign-in screen, which finishes once he is in. */
    private static void signInOnTheScreen() throws InterruptedException {
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signIn.findViewById(R.id.email)).setText("alex@example.com");
        ((EditText) signIn.findViewById(R.id.password)).setText("alex-pass-1");
        signIn.findViewById(R.id.signinbtn).performClick();
        // waitFor polls until the sign-in activity calls finish, which this test takes as the end
        // of the sign-in.
        waitFor(signIn::isFinishing);
    }

    private HomeActivity openProfileTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HomeActivity.selectTab(R.id.profile);
        // Runs the work that the tab switch queued on the main looper, so the fragment's views
        // exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String text(HomeActivity home, int id) {
        // Throws if the id is missing from the current layout or is not a TextView.
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void signedInCustomerSeesDetailsInvitesAFriendAndLogsOutToSignIn() throws Exception {
        signInAsSeededCustomer(120.0);
        HomeActivity home = openProfileTab();

        assertEquals("Alex Rivera", text(home, R.id.username));
        assertEquals("alex@example.com", text(home, R.id.email));
        assertEquals("5125550190", text(home, R.id.mobileno));
        // A reward of 120.0 is shown without decimals.
        assertEquals("120", text(home, R.id.rewardpoint));
        assertEquals("1", text(home, R.id.moneysave));
        // orders of other chains count but give no date; the server's history of this chain
        // replaces the stored one: the seeded order was placed two days ago
        waitFor(() -> text(home, R.id.unlock).equals("2 " + app.getString(R.string.days_ago)));

        // Drops the intents recorded so far, so the next getNextStartedActivity returns the share
        // intent and not an earlier start.
        shadowOf(home).clearNextStartedActivities();
        ArrayList<View> invite = new ArrayList<>();
        // The invite row is found by its visible text. The click goes to the text's parent, the
        // row.
        home.getWindow().getDecorView().findViewsWithText(invite, "Invite friends", View.FIND_VIEWS_WITH_TEXT);
        ((View) invite.get(0).getParent()).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the store-link prefix is checked, not the package id after it.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

        home.findViewById(R.id.logoutbt).performClick();
        // Polling gives the logout time to clear the stored user before the profile is checked.
        waitFor(() -> prefs.getUserID() == null);
        assertNull(prefs.getProfile());
        // After logout the same button reads as sign-in, and a second click on it starts
        // SignInActivity.
        assertEquals(app.getString(R.string.signin_text), text(home, R.id.logoutbt));
        home.findViewById(R.id.logoutbt).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoSignInAndLogOutRoundsEachEndSignedOutWithoutThePushToken() throws Exception {
        // Fixes the device id under which the server keeps this device's push token.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "device-2");
        // The second round checks that the token is registered again after a logout and then
        // removed again.
        for (int round = 0; round < 2; round++) {
            signInOnTheScreen();
            HomeActivity home = openProfileTab();
            // Waits for the sign-in to register the token, so the logout below cannot run before
            // it.
            waitFor(() -> server.pushToken("device-2") != null);
            assertEquals("Alex Rivera", text(home, R.id.username));

            home.findViewById(R.id.logoutbt).performClick();
            waitFor(() -> prefs.getUserID() == null);
            assertEquals(app.getString(R.string.signin_text), text(home, R.id.logoutbt));
            // The token must be gone on the server, not only on the device.
            assertNull(server.pushToken("device-2"));
        }
    }

    @Test
    public void signingInFromTheTabShowsTheDetailsAndAfterLogOutAGuestCartStaysAGuests() throws Exception {
        // The controller is kept so the activity can be paused and resumed once the separate
        // sign-in screen closes.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        HomeActivity.selectTab(R.id.profile);
        shadowOf(Looper.getMainLooper()).idle();
        // While signed out, the editable details block is hidden.
        assertEquals(View.GONE, home.findViewById(R.id.editlayout).getVisibility());
        signInOnTheScreen();
        // The resume after the sign-in screen is the point where the tab shows the signed-in
        // block.
        controller.pause().resume();
        assertEquals(View.VISIBLE, home.findViewById(R.id.editlayout).getVisibility());

        home.findViewById(R.id.logoutbt).performClick();
        waitFor(() -> prefs.getUserID() == null);
        // as a guest: a Downtown cart of one line
        RestaurantData downtown = new RestaurantData();
        downtown.setId(1001L);
        downtown.setUrlname("DemoEatery");
        AppSession.Companion.setRestrurent(downtown);
        CartData cart = new CartData();
        cart.setLocationId(1001L);
        OptionRepository water = new OptionRepository();
        water.setName("Bottled Water");
        water.setQty(1);
        cart.getItemList().add(water);
        AppSession.Companion.setCartdata(cart);
        HomeActivity.selectTab(R.id.mycart);
        // Forty 25 ms sleeps, about one second of real time, each followed by draining the main
        // looper, give the cart tab's background work time to finish.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Opening the cart as a guest must not sign anyone in.
        assertNull(prefs.getUserID());
        // The cart and location are reset by hand, because tearDown resets only the server.
        AppSession.Companion.setCartdata(new CartData());
        AppSession.Companion.setRestrurent(new RestaurantData());
    }

    @Test
    public void rewardThatRoundsToZeroShowsComingSoonAndAnEmptyHistoryNotYet() {
        signInAsSeededCustomer(0.4);
        // A profile without orderHistory replaces the seeded one, and a reward of 0.4 rounds to 0,
        // which reads as Coming soon.
        prefs.setProfile("{\"id\":5002,\"globalUserId\":\"9002\"}");
        HomeActivity home = openProfileTab();
        assertEquals("Coming soon", text(home, R.id.rewardpoint));
        assertEquals("0", text(home, R.id.moneysave));
        assertEquals("Not yet", text(home, R.id.unlock));
    }

    @Test
    public void daysSinceCountsWholeDaysThenHoursMinutesAndSecondsAndDaysAhead() {
        ApiModule api = new ApiModule();
        // Built through the app's ViewModelFactory with real dependencies, so getCountOfDays runs
        // exactly as the tab uses it.
        ProfilePresenter presenter = new ViewModelFactory(prefs, new AppSchedulers(), new AppUtility(app), app,
                new Validations(), api.provideApplicationRequest(api.provideApiInterface2())).create(ProfilePresenter.class);
        long hour = 3_600_000L;
        long now = System.currentTimeMillis();
        // 36 hours is one whole day; the 12 hours left over are dropped.
        assertEquals("1 days ago", presenter.getCountOfDays(new Date(now - 36 * hour)));
        // Under one day the text switches to hours: 3 h 1 min reads as 3 hours.
        assertEquals("3 hours ago", presenter.getCountOfDays(new Date(now - 3 * hour - 60_000)));
        assertEquals("5 minutes ago", presenter.getCountOfDays(new Date(now - 5 * 60_000 - 1_000)));
        // A future date counts days ahead. The double space is part of the text the presenter
        // returns.
        assertEquals("1  days Ahead", presenter.getCountOfDays(new Date(now + 36 * hour)));
    }
}
