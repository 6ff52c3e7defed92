package com.draneria.module.change_address_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draneria.module.add_address_module.AddAddressActivity;
import com.draneria.module.home_module.HomeActivity;
import com.google.gson.JsonObject;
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
import java.util.function.BooleanSupplier;

import app.calendar.CartFragment;
import app.calendar.model.DeliveryInfo;
import app.config.session.AppSession;
import app.databinding.ActivityAddAddressBinding;
import app.di.AppInjector;
import app.storage.SharedPreferencesStore;
import com.app.core.addaddress.AddAddressNavigator;
import com.app.core.addaddress.AddAddressViewModel;
import com.app.core.event.address.ChangeAddressEvent;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * The delivery address jobs as a signed-in customer meets them from the cart: choosing one of the
 * address book, and adding one found by place search.
 */
@Config(instrumentedPackages = "server", shadows = AddressTest.DeviceGeocoder.class)
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    // the seed's customer 5001 as the app keeps it after sign-in
    private static final String PROFILE = "{\"id\":5001,\"fName\":\"Alex\",\"lName\":\"Rivera\",\"tel\":\"5125550190\",\"addressBook\":["
            + "{\"custAddressBookId\":\"31\",\"fName\":\"Alex Rivera\",\"telephone\":\"5125550190\",\"addr1\":\"44 Oak St\",\"addr2\":\"Apt 2\",\"city\":\"Austin\",\"state\":\"TX\",\"zip\":\"78704\",\"custAddressName\":\"Home\"},"
            + "{\"custAddressBookId\":\"32\",\"fName\":\"Alex Rivera\",\"telephone\":\"5125550190\",\"addr1\":\"600 Lavaca St\",\"addr2\":\"Floor 9\",\"city\":\"Austin\",\"state\":\"TX\",\"zip\":\"78701\",\"custAddressName\":\"Work\"}]}";

    /** The device's geocoder: it knows the given addresses. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        static List<Address> known = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            return known;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return known;
        }
    }

    private OrderingServer server;
    private Application app;
    private ActivityController<HomeActivity> home;

    @Before
    public void openCart() throws Exception {
        server = OrderingServerTest.startAtBaseUrl();
        app = RuntimeEnvironment.getApplication();
        // the injector keeps its helpers for the life of the process; each test is a new start
        Field factory = AppInjector.class.getDeclaredField("factory");
        factory.setAccessible(true);
        factory.set(null, null);
        new SharedPreferencesStore(app).setProfile(PROFILE);
        home = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity.selectTab(R.id.mycart);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void choosingAnotherAddressSwitchesTheCartsDeliveryAddress() {
        assertEquals("44 Oak St, Apt 2, Austin, TX, 78704", cartText(R.id.address));
        ChangeAddressActivity list = openAddressList();
        RecyclerView rows = list.findViewById(R.id.addressrecycle);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(list.isFinishing());
        assertEquals("32", AppSession.Companion.getCartdata().getDeliveryInfo().getAddressId());
        home.pause().resume();
        assertEquals("600 Lavaca St, Floor 9, Austin, TX, 78701", cartText(R.id.address));
    }

    @Test
    public void aPlaceFoundBySearchIsSavedToTheAddressBookAndDelivered() throws Exception {
        ChangeAddressActivity list = openAddressList();
        // "Add new address", the last view of the list screen
        ((android.view.ViewGroup) list.findViewById(R.id.addressrecycle).getParent()).getChildAt(3).performClick();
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
        DeviceGeocoder.known = Collections.singletonList(street);

        AutoCompleteTextView location = binding.location;
        location.requestFocus();
        location.setText("congress");
        waitFor(() -> location.getAdapter().getCount() == 2);
        assertEquals("1100 Congress Ave, Austin, TX, 78701, US", location.getAdapter().getItem(0).toString());
        // a tap on the first suggestion of the drop-down list
        ListView dropDown = new ListView(form);
        dropDown.setAdapter(location.getAdapter());
        location.getOnItemClickListener().onItemClick(dropDown, null, 0, 0);
        assertEquals("1100, Congress Ave", location.getText().toString());
        assertEquals("Austin", binding.city.getText().toString());
        assertEquals("78701", binding.zipcode.getText().toString());

        binding.houseandareya.setText("Suite 5");
        binding.mobileno.setText("5125550190");
        binding.zipcode.setText("");
        binding.saveaddrsssbtn.performClick();
        assertEquals("Please enter the zip code", binding.zipcode.getError().toString());

        binding.zipcode.setText("78701");
        binding.saveaddrsssbtn.performClick();
        waitFor(form::isFinishing);
        List<String> saved = new ArrayList<>();
        server.addressBook(5001).forEach(e -> saved.add(((JsonObject) e).get("addr1").getAsString()));
        assertEquals(List.of("44 Oak St", "600 Lavaca St", "1100, Congress Ave"), saved);
        home.pause().resume();
        assertEquals("1100, Congress Ave, Suite 5, Austin, TX, 78701", cartText(R.id.address));
    }

    @Test
    public void theFirstEmptyRequiredFieldIsMarkedInTheFormsOrder() {
        List<Integer> codes = new ArrayList<>();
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
        String[] full = {"5125550190", "1 Main St", "Unit 1", "Austin", "TX", "78701", "Alex"};
        for (int blank = 0; blank < full.length; blank++) {
            String[] f = full.clone();
            f[blank] = " ";
            model.saveaddress(f[6], "", f[0], f[1], f[2], "", f[3], f[4], f[5], 0, "Home");
        }
        assertEquals(List.of(3, 6, 67, 879, 998, 89, 4), codes);
    }

    private ChangeAddressActivity openAddressList() {
        CartFragment cart = (CartFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL);
        cart.getView().findViewById(R.id.changeoradd).performClick();
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(ChangeAddressActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChangeAddressActivity.class, next).setup().get();
    }

    private String cartText(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        CartFragment cart = (CartFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.fragmentsContainerFL);
        return ((TextView) cart.getView().findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
