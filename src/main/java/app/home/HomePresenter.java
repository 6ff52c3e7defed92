/*
 * Restores cached JSON objects from preferences into AppSession, switches fragments for
 * bottom-navigation items, and registers this device's Firebase messaging token with the backend.
 * Registration starts at saveFcmToken, which stores the token in preferences and calls
 * updateToken. updateToken either posts the registration straight away through saveFCMByCustId,
 * reusing the order's existing tId, or first calls getToken, which stores a new tId and then
 * chains into saveFCMByCustId. Each request body goes through CommonUtils.encodeJson and is
 * wrapped in an EncryptedRequest. It runs on the io scheduler, its result is handled on the ui
 * scheduler, and the subscription is added to the composite disposable.
 */
package app.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.view.MenuItem;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import app.account.ProfileFragment;
import app.account.ProfileNavigator;
import app.orders.model.ProfileData;
import app.calendar.CartFragment;
import app.calendar.cart.model.CartData;
import app.config.AppConfig;
import app.config.base.BaseViewModel;
import app.config.api.EncryptedRequest;
import com.ordering.app.core.model.ValidCoupon;
import app.config.session.AppSession;
import app.schedule.MenuModel;
import app.restaurant.model.RestaurantData;
import app.data.model.TimeZoneInfo;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;
import app.home.location.HomeFragment;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;
import app.util.CommonUtils;

import kotlin.text.StringsKt;

public final class HomePresenter extends BaseViewModel {
    /**
     * Hands every dependency to BaseViewModel, whose accessors (preferences, utility, context,
     * scheduler provider, repository) are what all methods below use.
     */
    public HomePresenter(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    /**
     * Each of these cache loaders reads one JSON string from preferences and parses it with a new
     * Gson into the matching model. A null preference leaves the AppSession field as it was rather
     * than clearing it.
     */
    private final void getCartData() {
        String cart = getApplicationSharePref().getCart();
        if (cart != null) {
            Object json = new Gson().fromJson(cart, CartData.class);
            CartData cartdata = (CartData) json;
            AppSession.Companion.setCartdata(cartdata);

        }
    }

    /**
     * Same pattern as getCartData, for the menu.
     */
    private final void getMenudata() {
        String menu = getApplicationSharePref().getMenuData();
        if (menu != null) {
            Object json = new Gson().fromJson(menu, MenuModel.class);
            MenuModel menudata = (MenuModel) json;
            AppSession.Companion.setMenudata(menudata);
        }
    }

    /**
     * Same pattern, for the profile; updateToken and getToken later read the profile id from this
     * session object.
     */
    private final void getProfileData() {
        String profile = getApplicationSharePref().getProfile();
        if (profile != null) {
            Object json = new Gson().fromJson(profile, ProfileData.class);
            ProfileData cartdata = (ProfileData) json;
            AppSession.Companion.setProfiledata(cartdata);

        }
    }

    /**
     * Same pattern, for the restaurant.
     */
    private final void getResturant() {
        String resturent = getApplicationSharePref().getResturent();
        if (resturent != null) {
            Object json = new Gson().fromJson(resturent, RestaurantData.class);
            RestaurantData restaurentdata = (RestaurantData) json;
            AppSession.Companion.setRestrurent(restaurentdata);
        }
    }

    /**
     * Same pattern, for the time zone.
     */
    private final void getTimeZone() {
        String timezone = getApplicationSharePref().getTimeZone();
        if (timezone != null) {
            Object timezonedata = new Gson().fromJson(timezone, TimeZoneInfo.class);
            TimeZoneInfo tdata = (TimeZoneInfo) timezonedata;
            AppSession.Companion.setTimeZone(tdata);
        }
    }

    /**
     * Requests a new tId from the backend. On success it saves the tId into the session order data
     * and immediately registers the FCM token under it, so a fresh token leads straight into
     * saveFCMByCustId.
     */
    private final void getToken() {
        if (!getApplicationUtility().isInternetConnected()) {
            ProfileNavigator navigator = (ProfileNavigator) getNavigator();
            String warning = getContext().getString(R.string.warning_no_internet);
            navigator.showFeedbackMessage(warning);
        } else {
            TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.setAppCode(AppConfig.INSTANCE.getAPP_CODE_USA());
            tokenRequest.setMobUrl("http://www.ordering.example/?id=DemoEatery");
            TokenData tokenData = new TokenData();
            tokenData.setMobUrl("DemoEatery");
            tokenData.setTraceId("");
            tokenRequest.setData(tokenData);
            String endeCodeToken = CommonUtils.encodeJson(tokenRequest, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            getCompositeDisposable().add(getApplicationRequest().getToken(new EncryptedRequest(endeCodeToken)).doOnSuccess(responce -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                HomePresenter.this.hideProgress();
                // The status check ignores case, so "s" and "S" both count as success; any other
                // status falls to the server-message branch.
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            // The data field arrives encoded and is decoded into a TokenResponse
                            // with CommonUtils.decodeJson before the tId can be read.
                            Object tokenResponse = CommonUtils.decodeJson(DateUtils.INSTANCE, data, new Gson(), TokenResponse.class, "Gson().fromJson(\n       \u2026                        )");
                            String tokenID = ((TokenResponse) tokenResponse).getTId();
                            // A null tId ends the chain without any message and without
                            // registering the FCM token.
                            if (tokenID != null) {
                                AppSession.Companion.getOrderdata().setTId(tokenID);
                                // A profile without an id is sent as customer 0.
                                Long id1 = AppSession.Companion.getProfiledata().getId();
                                HomePresenter.this.saveFCMByCustId(tokenID, id1 != null ? id1.longValue() : 0L);
                            }

                        }
                    } else {
                        ((ProfileNavigator) HomePresenter.this.getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    // A failure status with no message shows nothing to the user.
                    String message = responce.getMessage();
                    if (message != null) {
                        ((ProfileNavigator) HomePresenter.this.getNavigator()).showFeedbackMessage(message);
                    }

                }

            }, it -> {
                // Network or parsing errors end here. The throwable's message is shown only when
                // it is non-null.
                HomePresenter.this.hideProgress();
                if (it != null) {
                    String message = it.getMessage();
                    if (message != null) {
                        ((ProfileNavigator) HomePresenter.this.getNavigator()).showFeedbackMessage(message);
                    }

                }

            }));
        }
    }

    private final void getValidCoupon() {
        String coupon = getApplicationSharePref().getValidCoupon();
        if (coupon != null) {
            Object json = new Gson().fromJson(coupon, ValidCoupon.class);
            ValidCoupon coupondata = (ValidCoupon) json;
            AppSession.Companion.setValidcoupon(coupondata);

        }

    }

    /**
     * Posts the tId, customer id, stored FCM token, Settings.Secure android_id and device type
     * "1". The lint suppression covers the hardware-id read.
     */
    @SuppressLint({"HardwareIds"})
    private final void saveFCMByCustId(String tokenId, long custId) {
        if (!getApplicationUtility().isInternetConnected()) {
            HomeNavigator navigator = (HomeNavigator) getNavigator();
            String warning = getContext().getString(R.string.warning_no_internet);
            navigator.showFeedbackMessage(warning);
        } else {
            TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.setTId(tokenId);
            TokenData tokenData = new TokenData();
            tokenData.setCustId(custId);
            // Reads whatever token saveFcmToken last stored; on the saveFcmToken path it was
            // written just before updateToken ran.
            tokenData.setFCMToken(getApplicationSharePref().getFCMToken());
            tokenData.setDeviceId(Settings.Secure.getString(getContext().getContentResolver(), "android_id"));
            tokenData.setDeviceType("1");
            tokenRequest.setData(tokenData);
            String endeCodeToken = CommonUtils.encodeJson(tokenRequest, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            getCompositeDisposable().add(getApplicationRequest().saveFCMByCustId(new EncryptedRequest(endeCodeToken)).doOnSuccess(responce -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                // A successful call with data produces no UI feedback. Only a non-"S" status
                // carrying a message, or an "S" status with null data, is reported.
                if (!StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((HomeNavigator) HomePresenter.this.getNavigator()).showFeedbackMessage(message);
                    }

                } else if (responce.getData() == null) {
                    ((HomeNavigator) HomePresenter.this.getNavigator()).showFeedbackMessage("Something went wrong!");
                }

            }, it -> {
                if (it != null) {
                    String message = it.getMessage();
                    if (message != null) {
                        ((HomeNavigator) HomePresenter.this.getNavigator()).showFeedbackMessage(message);
                    }
                }

            }));
        }
    }

    /**
     * Runs only once the session profile has an id; with no id, no token work happens at all. A
     * non-empty order tId is reused directly, while a null or empty one triggers getToken first.
     */
    private final void updateToken() {
        if (AppSession.Companion.getProfiledata().getId() != null) {
            CharSequence orderTokenId = AppSession.Companion.getOrderdata().getTId();
            if (orderTokenId != null && orderTokenId.length() != 0) {
                String tokenID = AppSession.Companion.getOrderdata().getTId();
                if (tokenID == null) {
                    tokenID = AppConfig.INSTANCE.getAPPTOKEN();
                }

                Long id1 = AppSession.Companion.getProfiledata().getId();
                this.saveFCMByCustId(tokenID, id1 != null ? id1.longValue() : 0L);
            } else {
                this.getToken();
            }

        }


    }

    /**
     * Each selection builds a new fragment instance for the navigator to show. An id matching none
     * of the three cases changes nothing, and true is returned for every id.
     */
    public final boolean onNavigationItemSelected(MenuItem it) {
        switch (it.getItemId()) {
            case R.id.home:
                ((HomeNavigator) this.getNavigator()).onChangeFragmant(new HomeFragment());
                break;
            case R.id.mycart:
                ((HomeNavigator) this.getNavigator()).onChangeFragmant(new CartFragment());
                break;
            case R.id.profile:
                ((HomeNavigator) this.getNavigator()).onChangeFragmant(new ProfileFragment());
        }

        return true;

    }

    /**
     * Does nothing when offline. Firebase delivers the token asynchronously; a failed task is
     * ignored, and only a successful one is stored and followed by updateToken.
     */
    public final void saveFcmToken() {
        if (this.getApplicationUtility().isInternetConnected()) {
            try {
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful()) {
                        AppPreferences preferences = HomePresenter.this.getApplicationSharePref();
                        String token = (String) task.getResult();
                        // A null result is stored as an empty string so the preference setter
                        // always receives a non-null value.
                        if (token == null) {
                            token = "";
                        }

                        preferences.setFCMToken(token);
                        HomePresenter.this.updateToken();
                    }
                });
            } catch (Exception e) {
                // Only exceptions thrown while starting the token request are caught here; the
                // listener body runs later, outside this try.
                e.printStackTrace();
            }

        }

    }

    /**
     * Copies every cached object from preferences into AppSession. The loaders are independent of
     * one another, and any missing entry is simply skipped.
     */
    public final void setSavedData() {
        this.getProfileData();
        this.getCartData();
        this.getResturant();
        this.getTimeZone();
        this.getValidCoupon();
        this.getMenudata();
    }
}
