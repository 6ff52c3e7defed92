/*
 * Builds the location presenter directly, with null as its last argument, and gives it a navigator
 * that appends every location name and every feedback message to one list. A single list
 * comparison therefore checks both what was shown and in which order. The first test feeds a
 * cached chain restaurant through shared preferences. The second caches nothing and removes the
 * active network.
 */
package app.home.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.mayasmexicanrestaurant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.restaurant.model.RegionData;
import app.restaurant.model.Restaurant;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;

/**
 * The Home tab's list of locations: which locations it keeps, and what it does offline. No
 * request can be made here (the presenter has no API), so any attempt fails the test.
 */
@RunWith(RobolectricTestRunner.class)
public class ChainLocationPresenterTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Names and messages go into the same list, so a test cannot see only one kind.
     */
    private final List<String> shown = new ArrayList<>();
    // The presenter holds its navigator weakly: keep it reachable here.
    private final ChainLocationNavigator navigator = new ChainLocationNavigator() {
        public void openCountryScreen() {
        }

        public void updateRestrauent(List<Restaurant> locList, RegionData regiondata) {
            for (Restaurant restaurant : locList) {
                shown.add(restaurant.getName());
            }
        }

        public void showFeedbackMessage(String message) {
            shown.add(message);
        }
    };

    private ChainLocationPresenter presenter() {
        ChainLocationPresenter presenter = new ChainLocationPresenter(new SharedPreferencesStore(app), new AppSchedulers(),
                new AppUtility(app), app, new Validations(), null);
        presenter.setNavigator(navigator);
        return presenter;
    }

    @Test
    public void keepsActiveLocationsThatAreLinkedForThePortal() {
        // Of four locations, only those that are active ("True" in either case) and not unlinked
        // for the portal survive, in their stored order.
        new SharedPreferencesStore(app).setLocalRestrurent("{\"name\":\"Chain\",\"locationList\":["
                + "{\"Name\":\"Open\",\"Active\":\"True\",\"isUnlinkedForPortal\":false},"
                + "{\"Name\":\"Lower case\",\"Active\":\"true\",\"isUnlinkedForPortal\":false},"
                + "{\"Name\":\"Inactive\",\"Active\":\"False\",\"isUnlinkedForPortal\":false},"
                + "{\"Name\":\"Unlinked\",\"Active\":\"True\",\"isUnlinkedForPortal\":true}]}");
        presenter().getLocation();
        assertEquals(List.of("Open", "Lower case"), shown);
    }

    @Test
    public void offlineWithoutACachedListShowsTheWarningAndSendsNothing() {
        // A null active network is how the shadowed connectivity manager reports no connection.
        // Robolectric starts each test with a fresh application, so nothing is cached here and the
        // presenter can only warn.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        presenter().getLocation();
        assertEquals(List.of(app.getString(R.string.warning_no_internet)), shown);
    }
}
