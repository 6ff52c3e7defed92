/*
 * Runs the delivery-address flows that start from HomeActivity's cart tab, under Robolectric and
 * against an OrderingServer: picking a saved address, adding one through place search, and, with
 * an empty address book, finding a location by search or by the device's last known fix. openCart
 * stores a profile, builds HomeActivity and selects the cart tab, and the address screens are then
 * built from the intents the cart records. The DeviceGeocoder shadow answers geocoding from its
 * static list. Results are read from AppSession, the server's address book, and the cart's text
 * after a pause and resume; one test calls AddAddressViewModel.saveaddress directly.
 */
package com.draneria.module.change_address_module;

import static com.draneria.AppLaunchTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.add_address_module.AddAddressActivity;
import com.draneria.module.edit_address_module.EditAddressActivity;
import com.draneria.module.home_module.HomeActivity;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.mayasmexicanrestaurant.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.calendar.CartFragment;
import app.calendar.model.DeliveryInfo;
import app.config.session.AppSession;
import app.databinding.AbstractEditAddressBinding;
import app.databinding.ActivityAddAddressBinding;
import app.storage.SharedPreferencesStore;
import com.app.core.addaddress.AddAddressNavigator;
import com.app.core.addaddress.AddAddressViewModel;
import com.app.core.event.address.ChangeAddressEvent;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * The delivery address jobs as a signed-in customer meets them from the cart: choosing one of the
 * address book, adding one found by place search in the form, and, with no address yet, finding
 * the location by search or from the current location.
 */
@Config(instrumentedPackages = "server", shadows = {AddressTest.DeviceGeocoder.class, AddressTest.WorkerThreadFilter.class})
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    // the seed's customer 5001 as the app keeps it after sign-in
    private static final String PROFILE = "{\"id\":5001,\"fName\":\"Alex\",\"lName\":\"Rivera\",\"tel\":\"5125550190\",\"addressBook\":["
            + "{\"custAddressBookId\":\"31\",\"fName\":\"Alex Rivera\",\"telephone\":\"5125550190\",\"addr1\":\"44 Oak St\",\"addr2\":\"Apt 2\",\"city\":\"Austin\",\"state\":\"TX\",\"zip\":\"78704\",\"custAddressName\":\"Home\"},"
            + "{\"custAddressBookId\":\"32\",\"fName\":\"Alex Rivera\",\"telephone\":\"5125550190\",\"addr1\":\"600 Lavaca St\",\"addr2\":\"Floor 9\",\"city\":\"Austin\",\"state\":\"TX\",\"zip\":\"78701\",\"custAddressName\":\"Work\"}]}";

    /** The device's geocoder: it knows the given addresses. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static and empty by default; each test that triggers geocoding assigns the list before
         * the lookup starts.
         */
        static List<Address> known = Collections.emptyList();

        /**
         * Ignores the name and maxResults and returns the whole list.
         */
        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return known;
        }

        /**
         * Ignores the coordinates as well, so the current-location test gets its address whatever
         * fix it sets.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return known;
        }
    }

    /** Filters run on their worker thread, as on a device (Robolectric's own shadow runs them inline). */
    @Implements(Filter.class)
    public static class WorkerThreadFilter {
    }

    // No telephone and an empty addressBook; with this profile the cart's change button starts
    // EditAddressActivity rather than the address list.
    private static final String NEW_CUSTOMER = "{\"id\":5002,\"fName\":\"Sam\",\"lName\":\"Lee\",\"addressBook\":[]}";

    private OrderingServer server;
    private Application app;
    private ActivityController<HomeActivity> home;
    // The Dexter instance in place before the test; stopServer puts it back.
    private Object permissionsBefore;

    @Before
    public void startServer() throws Exception {
        server = OrderingServerTest.startAtBaseUrl();
        app = RuntimeEnvironment.getApplication();
        // Clears Dexter's instance for this test and keeps the old value.
        permissionsBefore = swap(Dexter.class, "instance", null);
    }

    @After
    public void stopServer() throws ReflectiveOperationException {
        server.stop();
        // Runs after every test, failed ones included, so the process always gets its Dexter
        // instance back.
        swap(Dexter.class, "instance", permissionsBefore);
    }

    /**
     * The permission library keeps a request that a test left open for the life of the process:
     * each test here starts without it, and the process gets it back after it.
     */
    private static Object swap(Class<?> holder, String name, Object value) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on holder itself; setAccessible lets a
        // private field be read and written, and the null receiver works because the field is
        // static.
        Field field = holder.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        field.set(null, value);
        // Returns the previous value so that the caller can restore it.
        return old;
    }

    private void openCart(String profile) {
        // The profile is written before HomeActivity is built, so the screens start with this
        // customer signed in.
        new SharedPreferencesStore(app).setProfile(profile);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity.selectTab(R.id.mycart);
        // Idling runs the queued tab switch, so the cart fragment is in the container before
        // cartText or the change button is used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingAnotherAddressSwitchesTheCartsDeliveryAddress() {
        openCart(PROFILE);
        // With no address chosen yet, the cart shows the first address-book entry, joined as
        // addr1, addr2, city, state and zip.
        assertEquals("44 Oak St, Apt 2, Austin, TX, 78704", cartText(R.id.address));
        ChangeAddressActivity list = openAddressList();
        RecyclerView rows = list.findViewById(R.id.addressrecycle);
        // measure(0, 0) is an UNSPECIFIED measure; together with the layout that follows, it makes
        // the RecyclerView create the view holders that findViewHolderForAdapterPosition needs.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount());

        // Position 1 is the second book entry, whose custAddressBookId is 32.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Picking a row closes the list and writes that entry's custAddressBookId into the session
        // cart's delivery info.
        assertTrue(list.isFinishing());
        assertEquals("32", AppSession.Companion.getCartdata().getDeliveryInfo().getAddressId());
        // HomeActivity is paused and resumed, as when the customer returns to it, before the
        // cart's address is read again.
        home.pause().resume();
        assertEquals("600 Lavaca St, Floor 9, Austin, TX, 78701", cartText(R.id.address));
    }

    @Test
    public void aPlaceFoundBySearchIsSavedToTheAddressBookAndDelivered() throws Exception {
        openCart(PROFILE);
        ChangeAddressActivity list = openAddressList();
        // "Add new address", the last view of the list screen
        ((android.view.ViewGroup) list.findViewById(R.id.addressrecycle).getParent()).getChildAt(3).performClick();
        // The click only records the intent, so the form is built from it here.
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        ActivityAddAddressBinding binding = form.getViewDataBinding();

        // the device's geocoder knows the street that the place search offers
        Address street = new Address(Locale.US);
        street.setSubThoroughfare("1100");
        street.setThoroughfare("Congress Ave");
        street.setLocality("Austin");
        street.setAdminArea("TX");
        street.setPostalCode("78701");
        street.setLatitude(30.2747);
        street.setLongitude(-97.7404);
        // Set before typing, so that both the suggestion and its pick geocode to this address.
        DeviceGeocoder.known = Collections.singletonList(street);

        AutoCompleteTextView location = binding.location;
        // WorkerThreadFilter keeps filtering off the main thread, so the suggestions arrive later
        // and the test waits for them.
        location.requestFocus();
        location.setText("congress");
        waitFor(() -> location.getAdapter().getCount() == 2);
        assertEquals("1100 Congress Ave, Austin, TX, 78701, US", location.getAdapter().getItem(0).toString());
        // a tap on the first suggestion of the drop-down list
        ListView dropDown = new ListView(form);
        dropDown.setAdapter(location.getAdapter());
        location.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        // The form fills its fields after the pick; a non-empty city marks that this has finished.
        waitFor(() -> binding.city.getText().length() > 0);
        // The street line is rewritten as the house number, a comma, then the street name.
        assertEquals("1100, Congress Ave", location.getText().toString());
        assertEquals("Austin", binding.city.getText().toString());
        assertEquals("78701", binding.zipcode.getText().toString());

        binding.houseandareya.setText("Suite 5");
        binding.mobileno.setText("5125550190");
        // The zip is cleared so that the first save fails validation and sets an error on that
        // field.
        binding.zipcode.setText("");
        binding.saveaddrsssbtn.performClick();
        assertEquals("Please enter the zip code", binding.zipcode.getError().toString());

        binding.zipcode.setText("78701");
        binding.saveaddrsssbtn.performClick();
        // The second save goes to the server, and the form finishes once it succeeds.
        waitFor(form::isFinishing);
        List<String> saved = new ArrayList<>();
        server.addressBook(5001).forEach(e -> saved.add(((JsonObject) e).get("addr1").getAsString()));
        // The new entry comes after the two existing ones.
        assertEquals(List.of("44 Oak St", "600 Lavaca St", "1100, Congress Ave"), saved);
        home.pause().resume();
        // The cart now delivers to the new entry, with the text typed into houseandareya as its
        // second line.
        assertEquals("1100, Congress Ave, Suite 5, Austin, TX, 78701", cartText(R.id.address));
    }

    @Test
    public void aNewCustomerFindsTheLocationBySearchAndSavesIt() throws Exception {
        openCart(NEW_CUSTOMER);
        EditAddressActivity find = openFindLocation();
        AbstractEditAddressBinding binding = find.getViewDataBinding();

        binding.serchplace.setText("lavaca");
        RecyclerView places = binding.recyclerViewAddresses;
        // One place matches the search text; waitFor covers the asynchronous reply.
        waitFor(() -> places.getAdapter().getItemCount() == 1);
        places.measure(0, 0);
        places.layout(0, 0, 1080, 400);
        // The click goes to llPlace inside the row, not to the row's own view.
        places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llPlace).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("600 Lavaca St, Austin, TX, 78701", binding.bottemlay.fulladdress.getText().toString());

        binding.bottemlay.doorno.setText("Floor 3");
        binding.bottemlay.saveaddrsssbtn.performClick();
        // NEW_CUSTOMER has no telephone, so the mobile field is empty and stops the first save.
        assertEquals("Please enter the mobile number", binding.bottemlay.mobileno.getError().toString());
        binding.bottemlay.mobileno.setText("5125550191");
        binding.bottemlay.saveaddrsssbtn.performClick();
        waitFor(find::isFinishing);
        // The saved entry is the first in customer 5002's book, which was empty before.
        assertEquals("600 Lavaca St", ((JsonObject) server.addressBook(5002).get(0)).get("addr1").getAsString());
        home.pause().resume();
        assertEquals("600 Lavaca St, Floor 3, Austin, TX, 78701", cartText(R.id.address));
    }

    @Test
    public void theCurrentLocationFillsTheDeliveryLocation() throws Exception {
        openCart(NEW_CUSTOMER);
        EditAddressActivity find = openFindLocation();
        // Both location permissions are granted after the screen is built but before the
        // current-location control is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2656);
        fix.setLongitude(-97.7694);
        fix.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled and given a last known fix for the screen to read.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address here = new Address(Locale.US);
        here.setSubThoroughfare("2100");
        here.setThoroughfare("Barton Springs Rd");
        here.setLocality("Austin");
        here.setAdminArea("TX");
        here.setPostalCode("78746");
        DeviceGeocoder.known = Collections.singletonList(here);

        // navoifa starts the current-location lookup, and the shadow geocoder turns any fix into
        // the address set above.
        find.findViewById(R.id.navoifa).performClick();
        waitFor(() -> find.getViewDataBinding().bottemlay.fulladdress.getText().length() > 0);
        assertEquals("2100 Barton Springs Rd, Austin, TX, 78746", find.getViewDataBinding().bottemlay.fulladdress.getText().toString());
    }

    @Test
    public void theFirstEmptyRequiredFieldIsMarkedInTheFormsOrder() {
        List<Integer> codes = new ArrayList<>();
        // The other constructor arguments are null; the navigator records only the codes passed to
        // showError.
        AddAddressViewModel model = new AddAddressViewModel(new SharedPreferencesStore(app), null, null, app, null, null);
        model.setNavigator(new AddAddressNavigator() {
            public void onBackPress() { }
            public void onNavic() { }
            public void saveAddress() { }
            public void onChangeAddress(ChangeAddressEvent changeaddress) { }
            public void showError(int typeError, String message) { codes.add(typeError); }
            public void showFeedbackMessage(String message) { }
            public void showProgress(boolean isShow) { }
        });
        // Indexes 0 to 6 of full are passed as saveaddress's third, fourth, fifth, seventh,
        // eighth, ninth and first arguments; each pass blanks one of them.
        String[] full = {"5125550190", "1 Main St", "Unit 1", "Austin", "TX", "78701", "Alex"};
        for (int blank = 0; blank < full.length; blank++) {
            String[] f = full.clone();
            // A single space rather than an empty string, so the expected codes show that blank
            // text counts as empty.
            f[blank] = " ";
            model.saveaddress(f[6], "", f[0], f[1], f[2], "", f[3], f[4], f[5], 0, "Home");
        }
        // Read by blanked index: 0 gives 3, 1 gives 6, 2 gives 67, 3 gives 879, 4 gives 998, 5
        // gives 89, and 6, which is passed first, gives 4.
        assertEquals(List.of(3, 6, 67, 879, 998, 89, 4), codes);
    }

    private EditAddressActivity openFindLocation() {
        // openAddressList taps the same changeoradd button; which screen starts depends on the
        // profile, and the assertion fails if the other screen starts.
        CartFragment cart = (CartFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL);
        cart.getView().findViewById(R.id.changeoradd).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(EditAddressActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(EditAddressActivity.class, next).setup().get();
    }

    private ChangeAddressActivity openAddressList() {
        CartFragment cart = (CartFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL);
        cart.getView().findViewById(R.id.changeoradd).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ChangeAddressActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChangeAddressActivity.class, next).setup().get();
    }

    private String cartText(int id) {
        // Idles first so that updates posted by resume or by the address screens reach the cart
        // before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        CartFragment cart = (CartFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL);
        return ((TextView) cart.getView().findViewById(id)).getText().toString();
    }
}
