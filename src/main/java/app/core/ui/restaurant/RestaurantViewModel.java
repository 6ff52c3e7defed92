/*
 * Loads a restaurant into the app session through a chain of encoded requests, each sent only from
 * the previous reply: location URL name, then token, then location detail, then the first menu
 * and, when a customer is signed in, that customer's coupons. Every step goes through online(),
 * which shows progress, and call(), which hides it and hands successful data on. Replies fill the
 * shared session state (order token, cart, restaurant, menu and coupons), and each is also written
 * to the preferences as JSON so the stored copy tracks the session. The tId returned by getToken
 * is passed to every later request.
 */
package app.core.ui.restaurant;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;

import java.util.List;

import app.calendar.cart.model.CartData;
import app.calendar.cart.model.CcInfo;
import app.calendar.cart.suggestion.SuggestionData;
import app.config.ApiResponse;
import app.config.AppConfig;
import app.config.api.EncryptedRequest;
import app.config.base.BaseViewModel;
import app.config.session.AppSession;
import app.feedback.model.LocationIdData;
import app.feedback.model.LocationMobUrlRequest;
import app.repository.ApiRepository;
import app.restaurant.model.MenuItemModel;
import app.restaurant.model.RestaurantData;
import app.schedule.MenuModel;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;
import app.util.CommonUtils;
import com.ordering.app.core.model.ValidCoupon;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.text.StringsKt;

/**
 * View model of the restaurant screen. Its click methods hand each click on to the screen, and it
 * loads the restaurant's menu as the order screen does: getLocationMobURL leads to getToken,
 * getToken to getLocationDetail and that to getMenu (and, for a signed-in customer, getUserCoupons).
 */
public final class RestaurantViewModel extends BaseViewModel<RestaurantNavigator> {

    /**
     * Dependencies pass unchanged to BaseViewModel, which provides the navigator, the schedulers,
     * the preferences and the request repository.
     */
    public RestaurantViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    /**
     * Sends one request and hands the data of a successful reply on; a failed status or an error
     * shows its message. Offline, only the warning shows and nothing is sent.
     */
    private void call(Single<ApiResponse> request, Consumer<String> onData) {
        // The request runs on the io scheduler and its reply is observed on the ui scheduler, so
        // navigator calls happen on the UI thread. The subscription is kept in the composite
        // disposable.
        getCompositeDisposable().add(request.subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
            // Progress is hidden before onData runs. A chained step then calls online() again,
            // which shows progress for the next request.
            hideProgress();
            // The status check ignores case, so "S" and "s" both count as success. A null status
            // fails the check and falls to the message branch.
            if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                if (responce.getData() != null) {
                    onData.accept(responce.getData());
                } else {
                    getNavigator().showFeedbackMessage("Something went wrong!");
                }
            } else if (responce.getMessage() != null) {
                getNavigator().showFeedbackMessage(responce.getMessage());
            }
        }, e -> {
            // The error branch likewise hides progress and shows the error text only when the
            // error has a message.
            hideProgress();
            if (e.getMessage() != null) {
                getNavigator().showFeedbackMessage(e.getMessage());
            }
        }));
    }

    private boolean online() {
        // Offline, the warning is shown and false is returned before progress is shown. Online,
        // progress is shown and must be hidden by the following call(), so every true result has
        // to be followed by call().
        if (!getApplicationUtility().isInternetConnected()) {
            getNavigator().showFeedbackMessage(getContext().getString(R.string.warning_no_internet));
            return false;
        }
        showProgress();
        return true;
    }

    /**
     * The location's url name, asked for with the app token; then a session token for it.
     */
    public final void getLocationMobURL(final long locationId) {
        if (!online()) {
            return;
        }
        // The location id and the app token go in the request, because no session token exists yet
        // at this step.
        LocationMobUrlRequest request = new LocationMobUrlRequest();
        LocationIdData data = new LocationIdData();
        data.setLocationId(locationId);
        request.setData(data);
        request.setTId(AppConfig.INSTANCE.getAPPTOKEN());
        // The request JSON is encoded with DateUtils.encodeString and then wrapped in an
        // EncryptedRequest.
        String encoded = DateUtils.INSTANCE.encodeString(new GsonBuilder().create().toJson(request));
        call(getApplicationRequest().getLocationMobURL(new EncryptedRequest(encoded)), reply -> {
            // the url comes back quoted; strip the quotes
            String mobileUrl = StringsKt.replace(DateUtils.INSTANCE.decodeString(reply), "\"", "", false);
            // The decoded reply is stripped of its double quotes, so "\"abc\"" becomes abc. An
            // empty result falls back to the location id as text; for example, 42 gives
            // getToken("42").
            getToken(mobileUrl.length() == 0 ? String.valueOf(locationId) : mobileUrl);
        });
    }

    /**
     * A token for the location; a cart of another location is replaced by an empty one.
     */
    public final void getToken(final String mobileUrl) {
        if (!online()) {
            return;
        }
        // The token request carries the app code, the URL name twice (in the request and in its
        // data) and an empty trace id.
        TokenRequest token = new TokenRequest();
        token.setAppCode(AppConfig.INSTANCE.getAPP_CODE_USA());
        token.setMobUrl("http://www.ordersite.example/?id=" + mobileUrl);
        TokenData tokenData = new TokenData();
        tokenData.setMobUrl(mobileUrl);
        tokenData.setTraceId("");
        token.setData(tokenData);
        String request = CommonUtils.encodeJson(token, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
        call(getApplicationRequest().getToken(new EncryptedRequest(request)), reply -> {
            TokenResponse tokenResponce = (TokenResponse) CommonUtils.decodeJson(DateUtils.INSTANCE, reply, new Gson(), TokenResponse.class, "Gson().fromJson(data, TokenResponse::class.java)");
            // A reply without tId ends the chain without any message, and progress has already
            // been hidden.
            if (tokenResponce.getTId() == null) {
                return;
            }
            // The tId is stored in the session order data, where later order requests can find it.
            AppSession.Companion.getOrderdata().setTId(tokenResponce.getTId());
            Long oldId = AppSession.Companion.getCartdata().getLocationId();
            // a different location starts with an empty cart
            if (oldId == null || !oldId.equals(tokenResponce.getLocationId())) {
                // This branch also runs when the cart has no location yet, or when the reply has
                // no location id, because Long.equals(null) is false. For example, a cart for
                // location 7 and a token for location 9 give a new CartData and a new
                // SuggestionData.
                AppSession.Companion.setCartdata(new CartData());
                AppSession.Companion.setSuggestion(new SuggestionData());
            }
            // The new tId and the reply's location id go on to the detail request.
            getLocationDetail(tokenResponce.getTId(), mobileUrl, tokenResponce.getLocationId());
        });
    }

    /**
     * The location in full becomes the session restaurant and the cart's location; its first menu
     * and a signed-in customer's own coupons are then loaded.
     */
    public final void getLocationDetail(final String tId, final String mobileUrl, final Long locationId) {
        if (!online()) {
            return;
        }
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.setTId(tId);
        TokenData data = new TokenData();
        data.setMobUrl(mobileUrl);
        data.setLocationId(locationId);
        data.setApp("1");
        tokenRequest.setData(data);
        String request = CommonUtils.encodeJson(tokenRequest, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
        call(getApplicationRequest().getLocationDetail(new EncryptedRequest(request)), reply -> {
            // The URL name used for these requests is written onto the restaurant before it is
            // stored, so the session copy and the stored copy both carry it.
            RestaurantData restaurant = (RestaurantData) CommonUtils.decodeJson(DateUtils.INSTANCE, reply, new Gson(), RestaurantData.class, "Gson().fromJson(data, RestrurentModel::class.java)");
            restaurant.setUrlname(mobileUrl);
            AppSession.Companion.setRestrurent(restaurant);
            getApplicationSharePref().setResturent(new Gson().toJson(restaurant));
            CartData cart = AppSession.Companion.getCartdata();
            cart.setPlaceOrder("T");
            cart.setPrinterMsgOk("0");
            // Existing card info is kept, and a new CcInfo is created only when the cart has none.
            if (cart.getCcInfo() == null) {
                cart.setCcInfo(new CcInfo());
            }
            // A restaurant without an id puts 0 into the cart's location id.
            cart.setLocationId(restaurant.getId() != null ? restaurant.getId() : 0L);
            cart.setRestChainId(restaurant.getRestChainId());
            // The screen sees the location before the menu request is sent.
            getNavigator().onLocation(restaurant);
            List<MenuItemModel> menus = restaurant.getMenus();
            // Only the first menu is loaded. With no menus, getMenu is never called, and
            // onUpdateMenu never follows.
            if (menus != null && !menus.isEmpty()) {
                getMenu(tId, mobileUrl, menus.get(0), locationId);
            }
            // Coupons load only when the profile has an id. They are requested in the same reply
            // as the menu, so the two requests run together and their replies may come back in
            // either order.
            if (AppSession.Companion.getProfiledata().getId() != null) {
                getUserCoupons(tId);
            }
        });
    }

    /**
     * The customer's own coupons become the session's and are kept with the restaurant and menu.
     */
    public final void getUserCoupons(final String tId) {
        if (!online()) {
            return;
        }
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.setTId(tId);
        TokenData data = new TokenData();
        // Coupons are asked for by the profile's customer id together with the session token.
        data.setCustId(AppSession.Companion.getProfiledata().getId());
        tokenRequest.setData(data);
        String request = CommonUtils.encodeJson(tokenRequest, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
        call(getApplicationRequest().getUserCoupons(new EncryptedRequest(request)), reply -> {
            ValidCoupon coupons = (ValidCoupon) CommonUtils.decodeJson(DateUtils.INSTANCE, reply, new Gson(), ValidCoupon.class, "Gson().fromJson(data, ValidCoupon::class.java)");
            // The session coupons and their stored JSON are replaced together.
            AppSession.Companion.setValidcoupon(coupons);
            getApplicationSharePref().setValidCoupon(new Gson().toJson(coupons));
        });
    }

    /**
     * The menu becomes the session menu and the cart's menu.
     */
    public final void getMenu(final String tId, final String urlName, MenuItemModel menu, Long locationId) {
        if (!online()) {
            return;
        }
        TokenRequest tokenRequest = new TokenRequest();
        tokenRequest.setTId(tId);
        TokenData data = new TokenData();
        data.setMobUrl(urlName);
        data.setLocationId(locationId);
        // The menu id is text and is parsed as a long; a null id is sent as 0.
        data.setMenuId(Long.parseLong(menu.getId() != null ? menu.getId() : "0"));
        tokenRequest.setData(data);
        String request = CommonUtils.encodeJson(tokenRequest, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
        call(getApplicationRequest().getMenu(new EncryptedRequest(request)), reply -> {
            MenuModel menuModel = (MenuModel) CommonUtils.decodeJson(DateUtils.INSTANCE, reply, new Gson(), MenuModel.class, "Gson().fromJson(data, MenuModel::class.java)");
            AppSession.Companion.setMenudata(menuModel);
            getApplicationSharePref().setMenuData(new Gson().toJson(menuModel));
            CartData cart = AppSession.Companion.getCartdata();
            // The cart takes the menu id from the reply, not from the request.
            cart.setMenuId(menuModel.getMenuId());
            cart.setStatus(1L);
            // Saving happens after the cart fields are set, so the stored cart includes the new
            // menu id and status.
            saveCart();
            // The screen is told last, once the session, the preferences and the cart are all up
            // to date.
            getNavigator().onUpdateMenu(menuModel);
        });
    }

    /**
     * Keeps the session cart where the home screen restores it from.
     */
    public final void saveCart() {
        // The whole session cart is written as JSON, which replaces any cart stored before.
        getApplicationSharePref().setCart(new Gson().toJson(AppSession.Companion.getCartdata()));
    }

    /**
     * From here on, each click method forwards to the screen's method of the same name and changes
     * no state.
     */
    public final void back() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.back();
    }

    public final void moreAbout() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.moreAbout();
    }

    public final void closeSearchView() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.closeSearchView();
    }

    public final void openSearchView() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.openSearchView();
    }

    public final void shareRestrurent() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.shareRestrurent();
    }

    public final void onCallRestaurent() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.onCallRestaurent();
    }

    public final void viewItems() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.viewItems();
    }

    public final void GoToCart() {
        RestaurantNavigator mNavigator = getNavigator();
        mNavigator.GoToCart();
    }
}
