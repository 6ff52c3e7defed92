/*
 * Starts the app the way the manifest's launcher does, against a local ordering server. The splash
 * screen's next button starts HomeActivity and finishes the splash. The home screen's list fills
 * with three locations, and the cart and profile tabs each replace the shown fragment. The push
 * token stored on the device reaches the server under the device id. Robolectric records started
 * activities rather than starting them, so each next screen is built by hand from the recorded
 * intent.
 */
package com.draneria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.home_module.HomeActivity;
import com.draneria.module.splash_module.SplashActivity;
import com.mayasmexicanrestaurant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.account.ProfileFragment;
import app.calendar.CartFragment;
import app.home.location.HomeFragment;
import app.storage.SharedPreferencesStore;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * The app's start, as the README's start command runs it: the manifest's launcher against the
 * stand-in server. Its own sandbox, so that AppConfig reads this test's server address.
 */
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class AppLaunchTest {

    @Test
    public void launcherShowsSplashThenHomeTabsAndRegistersThePushToken() throws Exception {
        // The server is stopped in finally, so a failed assertion does not leave it running for
        // later tests.
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            Application app = RuntimeEnvironment.getApplication();
            assertTrue(app instanceof App);
            // a returning customer: push registration needs a profile id
            new SharedPreferencesStore(app).setProfile("{\"id\":5001}");
            String device = "device-1";
            // The device id is fixed so the server can be asked for the token under the same id
            // the app registers it with.
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);

            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
            splash.findViewById(R.id.nextbtn).performClick();
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());

            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
            assertTrue(shownTab(home) instanceof HomeFragment);
            RecyclerView locations = home.findViewById(R.id.restrurentrecycle);
            // The list is filled from the server's reply, which arrives asynchronously, so it is
            // polled instead of asserted at once.
            waitFor(() -> locations.getAdapter() != null && locations.getAdapter().getItemCount() == 3);

            // selectTab is static; shownTab idles the main looper first so the fragment
            // transaction is committed before the container is read.
            HomeActivity.selectTab(R.id.mycart);
            assertTrue(shownTab(home) instanceof CartFragment);
            HomeActivity.selectTab(R.id.profile);
            assertTrue(shownTab(home) instanceof ProfileFragment);

            String token = new SharedPreferencesStore(app).getFCMToken();
            waitFor(() -> server.pushToken(device) != null);
            assertNotNull(token);
            // The token stored locally must be the very one the server holds for this device.
            assertEquals(token, server.pushToken(device));
            // no recording key in the settings: the SDK writes nothing
            assertFalse(new File(app.getFilesDir(), "sessions").exists());
        } finally {
            server.stop();
        }
    }

    private static Fragment shownTab(HomeActivity home) {
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL);
    }

    /** Replies come back on the io scheduler and are handed to the main looper. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 400 times at 25 ms apart, about 10 s in all, and idles the main looper after
        // each sleep so posted replies are delivered; the final assert fails the test if the
        // condition never held.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
