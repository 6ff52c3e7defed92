/*
 * Drives an order-status screen by chaining encrypted network calls and passing each decoded
 * result to an OrderNavigator. getLocationMobURL can start the chain by turning a numeric location
 * id into a mobile URL, then calls getToken. getToken exchanges that URL for a session tId and
 * then starts getOrderDetail and getLocation at the same time. getLocation's success in turn calls
 * getMenus for one chosen menu. Along the way the shared AppSession order data, restaurant, cart
 * and suggestions are written, so later steps read state left by earlier ones. Each request is
 * serialized to JSON, encoded, wrapped in an EncryptedRequest, run on the io scheduler and handled
 * on the ui scheduler, and its subscription is added to the inherited composite disposable.
 */
package app.order3;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;

import app.config.AppConfig;
import app.config.api.EncryptedRequest;
import app.config.base.BaseViewModel;
import app.config.session.AppSession;
import app.calendar.cart.model.CartData;
import app.calendar.cart.model.CcInfo;
import app.calendar.cart.suggestion.SuggestionData;
import app.feedback.model.LocationIdData;
import app.feedback.model.LocationMobUrlRequest;
import app.feedback.model.OrderIdData;
import app.feedback.model.OrderRequest;
import app.core.main.order.model.OrderInfoModel;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;
import app.restaurant.model.MenuItemModel;
import app.restaurant.model.RestaurantData;
import app.schedule.MenuModel;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;
import app.repository.ApiRepository;
import app.util.CommonUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Gets preferences, schedulers, utility, context, validations and the API repository from
 * BaseViewModel, along with getNavigator, whose result is cast to OrderNavigator in every
 * callback.
 */
public final class OrderPresenter extends BaseViewModel {

    public OrderPresenter(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    /**
     * Requests a session token for a location. A non-empty mobileUrl is the source, and otherwise
     * restLocationId takes its place. mobileUrl must not be null, because its length is read
     * before anything else. orderId is only passed on to the order and location calls made after
     * the token arrives.
     */
    public final void getToken(String restLocationId, final String mobileUrl, Long orderId) {
        if (getApplicationUtility().isInternetConnected()) {
            TokenRequest token = new TokenRequest();
            token.setAppCode(AppConfig.INSTANCE.getAPP_CODE_USA());
            // The id query value is the text after the first '=' of the chosen source, or the
            // whole source when it has no '='. For example, "shop?id=42" gives id=42, and a bare
            // "42" also gives id=42.
            token.setMobUrl("http://www.ordersite.example/?id=" + StringsKt.substringAfter(mobileUrl.length() == 0 ? restLocationId : mobileUrl, "=", mobileUrl.length() == 0 ? restLocationId : mobileUrl));
            TokenData tokenData = new TokenData();
            // The data block carries the whole source string, not the part after '=' that the URL
            // above uses.
            tokenData.setMobUrl(mobileUrl.length() == 0 ? restLocationId : mobileUrl);
            tokenData.setTraceId("");
            token.setData(tokenData);
            // The serialized, encoded body comes from the same helper and label that getLocation
            // and getMenus use.
            String request = CommonUtils.encodeJson(token, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            // The doOnSuccess hook does nothing. The call runs on the io scheduler, its result is
            // observed on the ui scheduler, and the subscription joins the composite disposable
            // that every request here shares.
            this.getCompositeDisposable().add(this.getApplicationRequest().getToken(new EncryptedRequest(request)).doOnSuccess(responce -> {
            }).subscribeOn(this.getScheduleProvider().io()).observeOn(this.getScheduleProvider().ui()).subscribe(responce -> {
                // A service status of "S", compared without regard to case, means success. Any
                // other status shows the server's message, but only when it has one.
                if (StringsKt.equals(responce.getServiceStatus(), "S", true) != false) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            // The data string is decoded and parsed into a TokenResponse. A
                            // success with null data shows a generic message instead.
                            TokenResponse tokenResponce = (TokenResponse) CommonUtils.decodeJson(DateUtils.INSTANCE,data, new Gson(), TokenResponse.class, "Gson().fromJson(\n       …okenResponce::class.java)");
                            String tId = tokenResponce.getTId();
                            // Without a tId the callback stops here, so no order or location
                            // request is made and the cart is not reset.
                            if (tId != null) {
                                // The tId is saved in the session order data before the two
                                // follow-up requests start.
                                AppSession.Companion.getOrderdata().setTId(tokenResponce.getTId());

                                //get order detail
                                getOrderDetail(orderId, tId);

                                //get location detail
                                getLocation(tId, mobileUrl, tokenResponce.getLocationId(), orderId);


                                // Both follow-up requests are still in flight when this cart check
                                // runs. Any cart replaced here is therefore the one that
                                // getLocation's callback later fills with location, chain and
                                // order flags.
                                if(AppSession.Companion.getCartdata().getLocationId() != null) {
                                    Long oldId = AppSession.Companion.getCartdata().getLocationId();
                                    Long newId = tokenResponce.getLocationId();
                                    // A missing new location id counts as 0. An old id of 5 with
                                    // no new id clears the cart, while an old id of 0 with no new
                                    // id keeps it.
                                    long newIdValue = newId == null ? 0L : newId.longValue();
                                    // a different location starts with an empty cart
                                    if (oldId == null || oldId.longValue() != newIdValue) {
                                        AppSession.Companion.setCartdata(new CartData());
                                        AppSession.Companion.setSuggestion(new SuggestionData());
                                    }
                                }else{
                                    // With no location recorded in the cart, the cart and the
                                    // suggestions are always replaced with empty objects.
                                    AppSession.Companion.setCartdata(new CartData());
                                    AppSession.Companion.setSuggestion(new SuggestionData());
                                }
                            }
                        }
                    } else {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }, e -> {
                // Network or parsing errors show the throwable's message, and only when it is
                // non-null.
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
        } else {
            // When offline, no request is made and the no-internet warning from resources is
            // shown.
            OrderNavigator orderNavigator = (OrderNavigator) getNavigator();
            String string = this.getContext().getString(R.string.warning_no_internet);
            orderNavigator.showFeedbackMessage(string);
        }
    }

    /**
     * Fetches order info for orderId under token tId and hands the decoded OrderInfoModel to
     * onOrderInfo. Status, missing-data and error handling match getToken.
     */
    private final void getOrderDetail(Long orderId, String tId) {
        if (this.getApplicationUtility().isInternetConnected()) {
            OrderRequest orderrequest = new OrderRequest();
            orderrequest.setTId(tId);
            OrderIdData orderIdData = new OrderIdData();
            orderIdData.setOrderId(orderId);
            orderrequest.setData(orderIdData);
            // Unlike getToken, this body is pretty-printed JSON that DateUtils.encodeString
            // encodes directly.
            String request = DateUtils.INSTANCE.encodeString(new GsonBuilder().setPrettyPrinting().create().toJson(orderrequest));
            this.getCompositeDisposable().add(this.getApplicationRequest().getOrderInfo(new EncryptedRequest(request)).doOnSuccess(responce -> {
            }).subscribeOn(this.getScheduleProvider().io()).observeOn(this.getScheduleProvider().ui()).subscribe(responce -> {
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            OrderInfoModel orderInfoModel = (OrderInfoModel) CommonUtils.decodeJson(DateUtils.INSTANCE, data, new Gson(), OrderInfoModel.class, "Gson().fromJson(\n       …derInfoModel::class.java)");
                            ((OrderNavigator) getNavigator()).onOrderInfo(orderInfoModel);
                        }
                    } else {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }, e -> {
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
        } else {
            OrderNavigator orderNavigator = (OrderNavigator) getNavigator();
            String string = this.getContext().getString(R.string.warning_no_internet);
            orderNavigator.showFeedbackMessage(string);
        }
    }

    /**
     * Sends the same request as getOrderDetail but reports only through onOrderInfoTimer. When
     * offline, on a failure status, on missing data or on an error it shows nothing and returns
     * quietly.
     */
    public final void getOrderDetailTimer(Long orderId, String tId) {
        if (this.getApplicationUtility().isInternetConnected()) {
            OrderRequest orderrequest = new OrderRequest();
            orderrequest.setTId(tId);
            OrderIdData orderIdData = new OrderIdData();
            orderIdData.setOrderId(orderId);
            orderrequest.setData(orderIdData);
            String request = DateUtils.INSTANCE.encodeString(new GsonBuilder().setPrettyPrinting().create().toJson(orderrequest));
            this.getCompositeDisposable().add(this.getApplicationRequest().getOrderInfo(new EncryptedRequest(request)).doOnSuccess(responce -> {
            }).subscribeOn(this.getScheduleProvider().io()).observeOn(this.getScheduleProvider().ui()).subscribe(responce -> {
                // Only a successful status with non-null data reaches the navigator. Every other
                // outcome is dropped without any message.
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null){
                            OrderInfoModel orderInfoModel = (OrderInfoModel) CommonUtils.decodeJson(DateUtils.INSTANCE,data, new Gson(), OrderInfoModel.class, "Gson().fromJson(\n       …derInfoModel::class.java)");
                            ((OrderNavigator) getNavigator()).onOrderInfoTimer(orderInfoModel);

                        }
                    }
                } else {
                    responce.getMessage();

                }
            }, e -> {
                if (e != null) {
                    e.getMessage();
                }
            }));
            return;
        }

    }


    /**
     * Fetches the restaurant for locationId under token tId, keeps it in the session, prepares the
     * session cart for placing an order, then requests one of its menus.
     */
    public final void getLocation(final String tId, final String mobileUrl, Long locationId, Long orderId) {
        if (this.getApplicationUtility().isInternetConnected()) {
            TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.setTId(tId);
            TokenData locationInputData = new TokenData();
            locationInputData.setMobUrl(mobileUrl);
            locationInputData.setLocationId(locationId);
            locationInputData.setApp("1");
            tokenRequest.setData(locationInputData);
            String request = CommonUtils.encodeJson(tokenRequest, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            this.getCompositeDisposable().add(this.getApplicationRequest().getLocationDetail(new EncryptedRequest(request)).doOnSuccess(responce -> {
            }).subscribeOn(this.getScheduleProvider().io()).observeOn(this.getScheduleProvider().ui()).subscribe(responce -> {
                // Status handling follows getToken: "S" in any case means success, null data gives
                // the generic message, and other statuses show the server message.
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            Gson gsonBuilder = new Gson();
                            RestaurantData restaurantModel = (RestaurantData) CommonUtils.decodeJson(DateUtils.INSTANCE, data, gsonBuilder, RestaurantData.class, "Gson().fromJson(\n       …trurentModel::class.java)");
                            // The URL name is set on the decoded model before the navigator sees
                            // it, and set again on the session's restaurant after it is stored.
                            restaurantModel.setUrlname(mobileUrl);
                            ((OrderNavigator) getNavigator()).onLocation(restaurantModel);
                            AppSession.Companion.setRestrurent(restaurantModel);
                            AppSession.Companion.getRestrurent().setUrlname(mobileUrl);
                            // The session cart is marked ready to place an order, with printer
                            // flag "0" and a new empty CcInfo, before the location and chain ids
                            // are copied into it.
                            CartData carttotalData = AppSession.Companion.getCartdata();
                            carttotalData.setPlaceOrder("T");
                            carttotalData.setPrinterMsgOk("0");
                            CcInfo ccInfo = new CcInfo();
                            carttotalData.setCcInfo(ccInfo);
                            // A restaurant without an id is stored in the cart as location 0.
                            CartData carttotalData2 = AppSession.Companion.getCartdata();
                            Long id = restaurantModel.getId();
                            carttotalData2.setLocationId(id != null ? id : 0L);
                            carttotalData.setRestChainId(restaurantModel.getRestChainId());
                            List<MenuItemModel> menus = restaurantModel.getMenus();
                            // When the restaurant has no menus (null or empty list), getMenus is
                            // not called.
                            boolean isNullOrEmpty = menus != null ? menus.isEmpty() : true;

                            if (!isNullOrEmpty) {
                                List<MenuItemModel> menus2 = restaurantModel.getMenus();

                                if (menus2 != null) {
                                    // prefer the menu whose name contains "Hunt Brothers", else the first one
                                    int i = 0;
                                    // i counts the menus passed over. It stops at the first menu
                                    // whose name equals "Hunt Brothers" exactly, with case
                                    // counted, or becomes -1 when none does. For names [A, B, Hunt
                                    // Brothers], i ends at 2.
                                    Iterator<MenuItemModel> it = menus2.iterator();
                                    while (true) {
                                        if (!it.hasNext()) {
                                            i = -1;
                                            break;
                                        } else if (StringsKt.equals(it.next().getName(), "Hunt Brothers", false)) {
                                            break;
                                        } else {
                                            i++;
                                        }
                                    }
                                    // If no name matches, the first menu is used, and it exists
                                    // because the list was checked to be non-empty.
                                    if (i != -1) {
                                        // The locationId argument is passed on, not the restaurant
                                        // id just stored in the cart.
                                        getMenus(tId, mobileUrl, menus2.get(i), locationId);
                                    } else {
                                        getMenus(tId, mobileUrl, menus2.get(0), locationId);
                                    }
                                }
                            }
                        }
                    } else {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }, e -> {
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
            return;
        }
        // When offline, only the no-internet warning is shown.
        OrderNavigator orderNavigator = (OrderNavigator) getNavigator();
        String string = this.getContext().getString(R.string.warning_no_internet);
        orderNavigator.showFeedbackMessage(string);

    }

    /**
     * Loads the full menu for one menu entry under token tId, shows it through onUpdateMenu, and
     * records the menu id in the session cart.
     */
    public final void getMenus(final String tId, final String urlName, MenuItemModel menu, Long locationId) {
        if (this.getApplicationUtility().isInternetConnected()) {
            TokenRequest tokenInputData = new TokenRequest();
            tokenInputData.setTId(tId);
            TokenData tokenData = new TokenData();
            tokenData.setMobUrl(urlName);
            tokenData.setLocationId(locationId);
            String id = menu.getId();
            // A null menu id is sent as 0. A non-numeric id makes Long.parseLong throw here on the
            // calling thread, before any request is made.
            tokenData.setMenuId(Long.parseLong(id != null ? id : "0"));
            tokenInputData.setData(tokenData);
            String tokenInputJsonString = CommonUtils.encodeJson(tokenInputData, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);

            this.getCompositeDisposable().add(this.getApplicationRequest().getMenu(new EncryptedRequest(tokenInputJsonString)).doOnSuccess(responce -> {
            }).subscribeOn(this.getScheduleProvider().io()).observeOn(this.getScheduleProvider().ui()).subscribe(responce -> {
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            // Parsing uses a pretty-printing Gson, which affects only output and
                            // leaves this parse of the decoded data unchanged.
                            Gson gsonBuilder = new GsonBuilder().setPrettyPrinting().create();
                            MenuModel menuModel = (MenuModel) CommonUtils.decodeJson(DateUtils.INSTANCE, data, gsonBuilder, MenuModel.class, "GsonBuilder().setPrettyP…   MenuModel::class.java)");
                            ((OrderNavigator) getNavigator()).onUpdateMenu(menuModel);
                            // The cart's menu id and status 1 are written only after the menu has
                            // decoded and been shown.
                            CartData carttotalData = AppSession.Companion.getCartdata();
                            carttotalData.setMenuId(menuModel.getMenuId());
                            carttotalData.setStatus(Long.valueOf(1L));
                        }
                    } else {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }, e -> {
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
            return;
        }
        // When offline, only the no-internet warning is shown.
        OrderNavigator orderNavigator = (OrderNavigator) getNavigator();
        String string = this.getContext().getString(R.string.warning_no_internet);
        orderNavigator.showFeedbackMessage(string);
    }

    /**
     * Looks up the mobile URL for a location, authorised with the app-wide AppConfig token rather
     * than a session tId, then feeds that URL into getToken. locationid must be a decimal number
     * string, or Long.parseLong throws before any request.
     */
    public final void getLocationMobURL(final String locationid, Long orderId) {
        if (this.getApplicationUtility().isInternetConnected()) {
            LocationMobUrlRequest locationMobUrl = new LocationMobUrlRequest();
            LocationIdData locationIdDat = new LocationIdData();
            locationIdDat.setLocationId(Long.parseLong(locationid));
            locationMobUrl.setData(locationIdDat);
            locationMobUrl.setTId(AppConfig.INSTANCE.getAPPTOKEN());
            String request = DateUtils.INSTANCE.encodeString(new GsonBuilder().create().toJson(locationMobUrl));
            this.getCompositeDisposable().add(this.getApplicationRequest().getLocationMobURL(new EncryptedRequest(request)).doOnSuccess(responce -> {
            }).subscribeOn(this.getScheduleProvider().io()).observeOn(this.getScheduleProvider().ui()).subscribe(responce -> {
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            // The decoded payload is a quoted string such as "shop?id=7". Every
                            // double quote is removed from it, inner ones included, and only the
                            // result reaches the navigator and getToken.
                            String decryptData = DateUtils.INSTANCE.decodeString(data);
                            String mobileUrl = decryptData.substring(1, decryptData.length() - 1);
                            StringsKt.removeSurrounding(decryptData, "\"");
                            // the url comes back quoted; strip the quotes
                            String mobileUrl2 = StringsKt.replace(decryptData, "\"", "", false);
                            ((OrderNavigator) getNavigator()).onLocMobileUrl(mobileUrl2);
                            // locationid goes along as restLocationId, so getToken uses it in
                            // place of the URL when the stripped URL is empty.
                            getToken(locationid, mobileUrl2, orderId);
                        }
                    } else {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                    }
                }
            }, e -> {
                // This error handler shows the throwable's message whenever it is non-null.
                String message = e.getMessage();
                if (message != null) {
                    ((OrderNavigator) getNavigator()).showFeedbackMessage(message);
                }
            }));
            return;
        }
        OrderNavigator orderNavigator = (OrderNavigator) getNavigator();
        String string = this.getContext().getString(R.string.warning_no_internet);
        orderNavigator.showFeedbackMessage(string);
    }

    /**
     * Back navigation goes straight to the navigator, with no session or request state touched.
     */
    public final void onBack() {
        ((OrderNavigator) getNavigator()).onBack();
    }

    public final void reOrder() {
    }
}
