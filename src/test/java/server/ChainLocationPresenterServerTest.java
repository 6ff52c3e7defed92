package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.di.ApiModule;
import app.home.location.ChainLocationNavigator;
import app.home.location.ChainLocationPresenter;
import app.restaurant.model.RegionData;
import app.restaurant.model.Restaurant;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;

// Instrumenting this package too gives the test a sandbox of its own, so AppConfig is loaded
// afresh there and reads the base URL this test sets (a shared sandbox may hold an older one).
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class ChainLocationPresenterServerTest {

    @Test
    public void aBadTokenReachesTheNavigatorAsTheServersMessage() throws Exception {
        // Started at the base URL AppConfig holds, and stopped in finally so a failing check does
        // not leave it running.
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            Application app = RuntimeEnvironment.getApplication();
            ApiModule module = new ApiModule();
            // Built from ApiModule the way the app wires it, so the request goes to the local
            // server.
            ChainLocationPresenter presenter = new ChainLocationPresenter(new SharedPreferencesStore(app), new AppSchedulers(),
                    new AppUtility(app), app, new Validations(), module.provideApplicationRequest(module.provideApiInterface2()));
            List<String> shown = new ArrayList<>();
            // The presenter holds its navigator weakly, as it does a screen: keep it reachable here.
            ChainLocationNavigator navigator = new ChainLocationNavigator() {
                public void openCountryScreen() {
                }

                public void updateRestrauent(List<Restaurant> locList, RegionData regiondata) {
                    shown.add("locations");
                }

                public void showFeedbackMessage(String message) {
                    shown.add(message);
                }
            };
            presenter.setNavigator(navigator);

            TokenRequest request = new TokenRequest();
            // A token the server does not know; it answers with the message "Invalid token".
            request.setTId("not-a-token");
            request.setData(new TokenData());
            request.getData().setChainId(32923L);
            presenter.getChainLocation(request);
            // the reply comes back on the io scheduler and is handed to the main looper
            for (int i = 0; i < 400 && shown.isEmpty(); i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // Only the message is shown; the location list is never passed on.
            assertEquals(List.of("Invalid token"), shown);
            // The navigator is still set after the error.
            assertSame(navigator, presenter.getNavigator());
        } finally {
            server.stop();
        }
    }
}
