package com.app.core.addaddress;

import android.content.Context;

import com.app.core.event.address.ChangeAddressEvent;
import com.google.gson.Gson;

import com.google.gson.JsonObject;

import app.calendar.model.DeliveryInfo;
import app.config.AppConfig;
import app.config.api.EncryptedRequest;
import app.config.base.BaseViewModel;
import app.config.session.AppSession;
import app.orders.model.ProfileData;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the add/edit address screen: fills the form for a new address from the signed-in
 * profile and saves the entered address in the address book and as the delivery address of the cart.
 */
public final class AddAddressViewModel extends BaseViewModel<AddAddressNavigator> {
    // Position of the address, set by the screen from the geocoder or the saved address.
    private Double lat;
    /**
     * Boxed, so an unset position stays null rather than 0,0. Gson leaves a null field out of the
     * request by default.
     */
    private Double lng;

    public AddAddressViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final Double getLat() {
        return lat;
    }

    public final void setLat(Double lat) {
        this.lat = lat;
    }

    public final Double getLong() {
        return lng;
    }

    public final void setLong(Double lng) {
        this.lng = lng;
    }

    public final String getfirstname() {
        // Read from the session profile on each call; nothing is cached here.
        return AppSession.Companion.getProfiledata().getFName();
    }

    public final String getlastname() {
        return AppSession.Companion.getProfiledata().getLName();
    }

    public final String getPhoneNumber() {
        return getApplicationSharePref().getPhoneNumber();
    }

    public final void onBack() {
        AddAddressNavigator mNavigator = getNavigator();
        mNavigator.onBackPress();
    }

    public final void navFuntion() {
        AddAddressNavigator mNavigator = getNavigator();
        mNavigator.onNavic();
    }

    public final void saveAndproced() {
        AddAddressNavigator mNavigator = getNavigator();
        mNavigator.saveAddress();
    }

    /**
     * Checks the required fields in the order of the screen's error codes and marks the first empty
     * one. A complete address is saved (saveInAddressBook).
     */
    public final void saveaddress(String fName, String lName, String mobile, String location, String houseArea,
                                  String instructions, String city, String state, String zip, long addressId, String type) {
        AddAddressNavigator mNavigator = getNavigator();
        // Only the first empty field, in this order, is reported. trim() makes a blank-only field
        // count as empty. A null field would throw here.
        if (location.trim().isEmpty()) {
            mNavigator.showError(6, "Please enter the location");
        } else if (fName.trim().isEmpty()) {
            mNavigator.showError(4, "Please enter the first name");
        } else if (city.trim().isEmpty()) {
            mNavigator.showError(879, "Please enter the city");
        } else if (state.trim().isEmpty()) {
            mNavigator.showError(998, "Please enter the state");
        } else if (houseArea.trim().isEmpty()) {
            mNavigator.showError(67, "Please enter the house / area");
        } else if (zip.trim().isEmpty()) {
            mNavigator.showError(89, "Please enter the zip code");
        } else if (mobile.trim().isEmpty()) {
            mNavigator.showError(3, "Please enter the mobile number");
        } else {
            // Code 0 clears every field mark before the save starts.
            mNavigator.showError(0, "");
            DeliveryInfo delivery = new DeliveryInfo();
            // 0 is the id of an address that was never saved.
            if (addressId != 0) {
                delivery.setAddressId(String.valueOf(addressId));
            }
            delivery.setFName(fName);
            delivery.setLName(lName);
            // With no last name, the full name ends in a space: "Ana" gives "Ana ".
            delivery.setName(fName + " " + lName);
            delivery.setTelephone(mobile);
            delivery.setAddr1(location);
            delivery.setAddr2(houseArea);
            delivery.setInstructions(instructions);
            delivery.setCity(city);
            delivery.setState(state);
            delivery.setZip(zip);
            delivery.setLatitude(lat);
            delivery.setLongitude(lng);
            delivery.setCustAddressName(type);
            saveInAddressBook(delivery);
        }
    }

    /**
     * Sends the address to the customer's address book (setUserAddress). The saved entry, with the
     * id the server gave it, joins the session's address book and becomes the cart's delivery
     * address, kept in the preferences where the cart reads it back; then the screen is told that
     * the address changed. A refusal shows the server's message.
     */
    private void saveInAddressBook(DeliveryInfo delivery) {
        AddAddressNavigator mNavigator = getNavigator();
        Gson gson = new Gson();
        // The form becomes the request's data object, with the customer id added beside its
        // fields.
        JsonObject data = gson.toJsonTree(delivery).getAsJsonObject();
        data.addProperty("custId", AppSession.Companion.getProfiledata().getId());
        JsonObject request = new JsonObject();
        request.addProperty("tId", AppConfig.INSTANCE.getAPPTOKEN());
        request.add("data", data);
        mNavigator.showProgress(true);
        // The whole request is encoded by encodeString into one EncryptedRequest. The reply's data
        // is decoded with decodeString.
        getCompositeDisposable().add(getApplicationRequest().setUserAddress(new EncryptedRequest(DateUtils.INSTANCE.encodeString(gson.toJson(request))))
                .subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(response -> {
                    mNavigator.showProgress(false);
                    // Only status "S" (any case) with data counts as saved. Anything else shows
                    // the server's message, or a generic one when there is none.
                    if (!"S".equalsIgnoreCase(response.getServiceStatus()) || response.getData() == null) {
                        mNavigator.showFeedbackMessage(response.getMessage() != null ? response.getMessage() : "Something went wrong!");
                        return;
                    }
                    ProfileData.AddressBook saved = gson.fromJson(DateUtils.INSTANCE.decodeString(response.getData()), ProfileData.AddressBook.class);
                    // The cart's copy takes the id the server gave, so an address sent with id 0
                    // is known by its new id.
                    delivery.setAddressId(saved.getCustAddressBookId());
                    ProfileData profile = AppSession.Companion.getProfiledata();
                    // A fresh list, so the session's list is not changed in place. A null book
                    // starts empty.
                    List<ProfileData.AddressBook> book = profile.getAddressBook() == null ? new ArrayList<>() : new ArrayList<>(profile.getAddressBook());
                    // An edited address replaces its old entry instead of appearing twice.
                    book.removeIf(entry -> saved.getCustAddressBookId().equals(entry.getCustAddressBookId()));
                    book.add(saved);
                    profile.setAddressBook(book);
                    // The stored profile is rewritten so that it stays in step with the session's
                    // copy.
                    getApplicationSharePref().setProfile(gson.toJson(profile));
                    AppSession.Companion.getCartdata().setDeliveryInfo(delivery);
                    getApplicationSharePref().setAddress(gson.toJson(delivery));
                    // Sent last, after the session and preferences are updated, because the screen
                    // closes on it.
                    mNavigator.onChangeAddress(new ChangeAddressEvent());
                }, error -> {
                    mNavigator.showProgress(false);
                    // Progress is cleared on both paths before any message shows.
                    mNavigator.showFeedbackMessage(error.getMessage() != null ? error.getMessage() : "Something went wrong!");
                }));
    }
}
