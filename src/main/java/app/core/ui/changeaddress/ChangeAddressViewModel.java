/*
 * Reads the signed-in customer's saved addresses from the session profile. When one is picked, it
 * turns that address into a DeliveryInfo, sets it on the session cart and stores the same object
 * as JSON in the preferences. Button clicks go straight to the navigator and change no state.
 */
package app.core.ui.changeaddress;

import android.content.Context;

import com.google.gson.Gson;

import app.calendar.model.DeliveryInfo;
import app.config.base.BaseViewModel;
import app.config.session.AppSession;
import app.orders.model.ProfileData;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.Validations;

import java.util.ArrayList;
import java.util.List;

/**
 * View model of the change-address screen: the customer's address book and the choice of the
 * delivery address. Its click methods hand each click on to the screen.
 */
public final class ChangeAddressViewModel extends BaseViewModel<ChangeAddressNavigator> {

    /**
     * All dependencies pass unchanged to BaseViewModel, which provides the navigator, the
     * preferences and the request accessors used below.
     */
    public ChangeAddressViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void back() {
        ChangeAddressNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void addNewAddrss() {
        ChangeAddressNavigator mNavigator = getNavigator();
        mNavigator.addNewAddrss();
    }

    public final List<ProfileData.AddressBook> getAddresses() {
        // A null address book becomes a new empty list on each call, so callers can iterate
        // without a null check. Otherwise the list the profile returns is handed back as is.
        List<ProfileData.AddressBook> addresses = AppSession.Companion.getProfiledata().getAddressBook();
        return addresses == null ? new ArrayList<>() : addresses;
    }

    /**
     * The chosen address becomes the cart's delivery address and is kept in the preferences, where
     * the cart reads it back.
     */
    public final void selectAddress(ProfileData.AddressBook address) {
        // The session cart is set first and the preferences second. Both receive this one
        // DeliveryInfo, so the cart in memory and its stored JSON describe the same address.
        DeliveryInfo delivery = toDeliveryInfo(address);
        AppSession.Companion.getCartdata().setDeliveryInfo(delivery);
        getApplicationSharePref().setAddress(new Gson().toJson(delivery));
    }

    public final DeliveryInfo toDeliveryInfo(ProfileData.AddressBook address) {
        DeliveryInfo delivery = new DeliveryInfo();
        // Fields are copied one to one from the address book entry, with one exception: the first
        // name fills both fName and name.
        delivery.setAddressId(address.getCustAddressBookId());
        delivery.setFName(address.getFName());
        delivery.setName(address.getFName());
        delivery.setTelephone(address.getTelephone());
        delivery.setAddr1(address.getAddr1());
        delivery.setAddr2(address.getAddr2());
        delivery.setInstructions(address.getInstructions());
        delivery.setCity(address.getCity());
        delivery.setState(address.getState());
        delivery.setZip(address.getZip());
        // Latitude and longitude are copied as they are, so an entry without coordinates gives a
        // delivery without them.
        delivery.setLatitude(address.getLatitude());
        delivery.setLongitude(address.getLongitude());
        delivery.setCustAddressName(address.getCustAddressName());
        return delivery;
    }
}
