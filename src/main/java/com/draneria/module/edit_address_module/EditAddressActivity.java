/*
 * Delivery-location screen driven by two view models, with this activity as navigator for both:
 * EditAddressViewModel serves the screen's own buttons, and AddAddressViewModel validates and
 * saves the address. A location comes either from a Places autocomplete pick, fetched for name,
 * address components and coordinates, or from the last known device location looked up in the
 * Geocoder. Either way, setLocation keeps street, city, state and zip in fields and puts the
 * coordinates in the add-address view model. Saving sends the sheet's entries plus those fields as
 * a new address, and the screen closes once the server has stored it.
 */
package com.draneria.module.edit_address_module;

import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.core.addaddress.AddAddressNavigator;
import com.app.core.addaddress.AddAddressViewModel;
import com.app.core.event.address.ChangeAddressEvent;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.mayasmexicanrestaurant.R;

import app.config.AppConfig;
import app.config.BaseActivity;
import app.config.viewmodel.ViewModelFactory;
import app.core.ui.viewmodel.EditAddressNavigator;
import app.core.ui.viewmodel.EditAddressViewModel;
import app.databinding.AbstractEditAddressBinding;
import app.databinding.BottomSheetSaveDeliveryLocationBinding;
import app.places.model.PlaceAutoCompleteItem;
import app.places.search.PlaceAutoCompleteAdapter;
import app.storage.DateUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Finds the delivery location: places are searched as the user types, or the current location is
 * looked up; the bottom sheet takes the name, phone, door number and instructions and saves the
 * address through the add-address view model, which checks the fields and keeps the address.
 */
public final class EditAddressActivity extends BaseActivity<AbstractEditAddressBinding, EditAddressViewModel>
        implements EditAddressNavigator, AddAddressNavigator, PlaceAutoCompleteAdapter.PlaceSelectListener {

    private ViewModelFactory factory;
    private EditAddressViewModel editAddressViewModel;
    /**
     * Holds the coordinates between picking a location and saving, and reports validation,
     * progress and the result back through this activity.
     */
    private AddAddressViewModel addressViewModel;
    private AbstractEditAddressBinding binding;
    private PlacesClient placesClient;
    private PlaceAutoCompleteAdapter placeAdapter;
    private FusedLocationProviderClient fusedLocationProviderClient;
    // the location found: street line, city, state and zip
    private String street = "";
    private String city = "";
    private String state = "";
    private String zip = "";

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_address;
    }

    @Override
    public EditAddressViewModel getViewModel() {
        editAddressViewModel = new ViewModelProvider(this, factory).get(EditAddressViewModel.class);
        return editAddressViewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = getViewDataBinding();
        editAddressViewModel.setNavigator(this);
        // Built from the same factory and store as the screen's view model; its navigator is set
        // here so showError, showProgress and onChangeAddress reach this activity.
        addressViewModel = new ViewModelProvider(this, factory).get(AddAddressViewModel.class);
        addressViewModel.setNavigator(this);
        // Places is set up once per process with the configured key; later openings of the screen
        // reuse that setup.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), AppConfig.INSTANCE.getGOOGLE_APIKEY());
        }
        placesClient = Places.createClient(this);
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        initData();
    }

    @Override
    public void initData() {
        placeAdapter = new PlaceAutoCompleteAdapter(placesClient);
        placeAdapter.setOnSelectSearchedPlaceListener(this);
        binding.recyclerViewAddresses.setAdapter(placeAdapter);
        // Every edit filters the suggestions again and shows the list, even when it was hidden
        // after a pick.
        binding.serchplace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.recyclerViewAddresses.setVisibility(View.VISIBLE);
                placeAdapter.getFilter().filter(s.toString());
            }
        });
        BottomSheetSaveDeliveryLocationBinding sheet = binding.bottemlay;
        // The sheet starts with the profile's first name and stored phone number; there is no
        // last-name input, and saving sends it empty.
        sheet.username.setText(addressViewModel.getfirstname());
        sheet.mobileno.setText(addressViewModel.getPhoneNumber());
        // Preselecting home means a button is checked when saving reads its label.
        sheet.radiogrop.check(R.id.home);
    }

    /**
     * The chosen place's details fill the location.
     */
    @Override
    public void onSelectSearchedPlace(PlaceAutoCompleteItem placeAutoCompleteItem) {
        hideKeyboard();
        binding.recyclerViewAddresses.setVisibility(View.GONE);
        // Only these three fields are requested, so no formatted address or other place details
        // are fetched.
        List<Place.Field> fields = Arrays.asList(Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS, Place.Field.LAT_LNG);
        placesClient.fetchPlace(FetchPlaceRequest.newInstance(placeAutoCompleteItem.getPlaceId(), fields))
                .addOnSuccessListener(response -> {
                    Place place = response.getPlace();
                    String placeCity = "", placeState = "", placeZip = "";
                    // Each component counts once, under the first match in the order locality,
                    // state-level area, postal code; a later component of the same kind replaces
                    // an earlier one, and a kind that is not found stays empty.
                    for (AddressComponent component : place.getAddressComponents().asList()) {
                        if (component.getTypes().contains("locality")) {
                            placeCity = component.getName();
                        } else if (component.getTypes().contains("administrative_area_level_1")) {
                            placeState = component.getName();
                        } else if (component.getTypes().contains("postal_code")) {
                            placeZip = component.getName();
                        }
                    }
                    // The place's name, not a formatted address, becomes the street line.
                    setLocation(place.getName(), placeCity, placeState, placeZip, place.getLatLng().latitude, place.getLatLng().longitude);
                })
                .addOnFailureListener(e -> showFeedbackMessage("Location not found."));
    }

    private void setLocation(String street, String city, String state, String zip, double lat, double lng) {
        // Nulls become empty strings so that the trim checks in saveaddress report a missing part
        // instead of failing.
        this.street = street == null ? "" : street;
        this.city = city == null ? "" : city;
        this.state = state == null ? "" : state;
        this.zip = zip == null ? "" : zip;
        addressViewModel.setLat(lat);
        addressViewModel.setLong(lng);
        // Example: "12 Main St", "Springfield", "IL" and "62701" show "12 Main St, Springfield,
        // IL, 62701"; an empty part still leaves its comma.
        binding.bottemlay.fulladdress.setText(TextUtils.join(", ", new String[]{this.street, this.city, this.state, this.zip}));
    }

    @Override
    public void onBack() {
        onBackPressed();
    }

    /**
     * The current location, once the location permission is granted, is looked up in the geocoder.
     */
    @Override
    public void navFuntion() {
        hideKeyboard();
        // Runs only once requestLocationPermission calls back; the last known location can be
        // null, for instance with no recent fix, and then nothing changes.
        DateUtils.INSTANCE.requestLocationPermission(this, () -> fusedLocationProviderClient.getLastLocation().addOnSuccessListener(location -> {
            if (location == null) {
                return;
            }
            try {
                // Asks for a single match; an IOException from the Geocoder, for example when its
                // service cannot be reached, is only logged and leaves the location as it was.
                List<Address> list = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (list == null || list.isEmpty()) {
                    Toast.makeText(this, "Location not found.", Toast.LENGTH_LONG).show();
                    return;
                }
                Address address = list.get(0);
                // The street line is house number and street when both exist, so "12" and "Main
                // St" give "12 Main St"; it is the street alone without a number, and the feature
                // name when there is no street.
                String line = address.getThoroughfare() == null ? address.getFeatureName()
                        : address.getSubThoroughfare() == null ? address.getThoroughfare()
                        : address.getSubThoroughfare() + " " + address.getThoroughfare();
                setLocation(line, address.getLocality(), address.getAdminArea(), address.getPostalCode(), location.getLatitude(), location.getLongitude());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }));
    }

    @Override
    public void saveAndproced() {
        BottomSheetSaveDeliveryLocationBinding sheet = binding.bottemlay;
        // The checked button's label, such as the preselected home option's, becomes the address
        // type.
        RadioButton type = findViewById(sheet.radiogrop.getCheckedRadioButtonId());
        // The whole name goes in as first name, the last name is empty and the id is 0, so every
        // save from here creates a new address-book entry instead of updating one.
        addressViewModel.saveaddress(String.valueOf(sheet.username.getText()), "", String.valueOf(sheet.mobileno.getText()), street,
                String.valueOf(sheet.doorno.getText()), String.valueOf(sheet.spicialinstruction.getText()), city, state, zip, 0,
                type.getText().toString());
    }

    @Override
    public void onBackPress() {
        onBackPressed();
    }

    /**
     * Navigator callbacks from AddAddressViewModel route to this activity's own handlers, so both
     * view models' buttons behave the same.
     */
    @Override
    public void onNavic() {
        navFuntion();
    }

    @Override
    public void saveAddress() {
        saveAndproced();
    }

    /**
     * Reached only after the server stored the address, so the screen closes on success and stays
     * open after a refusal or error.
     */
    @Override
    public void onChangeAddress(ChangeAddressEvent changeaddress) {
        finish();
    }

    /**
     * The location fields come from the place or the current location, so their errors ask for one;
     * the others mark their field in the sheet.
     */
    @Override
    public void showError(int typeError, String message) {
        BottomSheetSaveDeliveryLocationBinding sheet = binding.bottemlay;
        // All three field errors are reset on every call, so the code 0 sent before a valid save
        // clears them.
        sheet.username.setError(typeError == 4 ? message : null);
        sheet.doorno.setError(typeError == 67 ? message : null);
        sheet.mobileno.setError(typeError == 3 ? message : null);
        // Code 6, 879, 998 or 89 means the chosen location lacked that part; for example, a place
        // without a postal_code component leaves zip empty and gives 89.
        if (typeError == 6 || typeError == 879 || typeError == 998 || typeError == 89) {
            showFeedbackMessage(message);
        }
    }

    @Override
    public void showFeedbackMessage(String message) {
        showBaseToast(binding.getRoot(), message);
    }

    @Override
    public void showProgress(boolean isShow) {
        // While a save is pending, the animation takes the save button's place, so the button
        // cannot be pressed twice.
        binding.bottemlay.animatedview.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.bottemlay.saveaddrsssbtn.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }
}
