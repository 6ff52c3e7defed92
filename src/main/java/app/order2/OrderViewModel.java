/*
 * Drives the order screen: it fetches the customer's order history and latest order from the API,
 * updates the session profile, and hands results to OrderNavigator. Each request is serialized to
 * JSON, encoded, wrapped in EncryptedRequest, run on the io scheduler and observed on the ui
 * scheduler, with its subscription kept in the composite disposable. A reply with service status
 * "S" (any case) and non-null data is decoded into a model; other statuses show the server
 * message, and stream errors show the exception message. getOrderHistory starts the history
 * request and then the latest-order path, which first obtains a tId through getToken when the
 * session has none.
 */
package app.order2;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;

import app.util.CommonUtils;
import app.config.AppConfig;
import app.config.session.AppSession;
import app.config.api.EncryptedRequest;
import app.config.base.BaseViewModel;
import app.feedback.model.OrderIdData;
import app.feedback.model.OrderRequest;
import app.checkout.api.ngo.model.NgoModel;
import app.schedulers.SchedulerProvider;
import app.profile.HistoryRequest;
import app.storage.DateUtils;
import app.storage.Validations;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.repository.ApiRepository;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;
import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;
import app.core.main.order.model.OrderInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Every navigator callback below runs inside a subscriber observed on the ui scheduler, so the
 * navigator can update views directly.
 */
public final class OrderViewModel extends BaseViewModel<OrderNavigator> {
    /**
     * Passes every dependency to BaseViewModel; the methods below reach them through its getters
     * rather than through fields of their own.
     */
    public OrderViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    public final void calltoResturant() {
        getNavigator().callToReasturant();
    }

    /**
     * Nulls the cart, restaurant, valid coupon and menu data in preferences so the next order
     * starts without them; the profile and time zone written by saveData are left in place.
     */
    public final void clearPrefrence() {
        getApplicationSharePref().setCart(null);
        getApplicationSharePref().setResturent(null);
        getApplicationSharePref().setValidCoupon(null);
        getApplicationSharePref().setMenuData(null);
    }

    /**
     * Builds HTML text with STRONG tags around the NGO name, the session restaurant name and the
     * donation amount; session restaurant and cart data must already be set. A null NGO name shows
     * up as the text null in both places.
     */
    public final String getContent(NgoModel ngo) {
        String ng = String.valueOf(ngo.getName());

        // The donate value from the session cart is formatted with the format DateUtils returns
        // for the "US" key.
        return ("With your help our platform improves the well being of your community. You can enjoy ordering food online and help the community as well. Thank you for choosing Organization <STRONG>" + ng + "</STRONG>, TableGiving with <STRONG>" + AppSession.Companion.getRestrurent().getName() + "</STRONG>" + " will contribute <STRONG>" + DateUtils.INSTANCE.getFormat("US").format(AppSession.Companion.getCartdata().getDonateValue()) + "</STRONG>" + " towards <STRONG>" + ngo.getName() + "</STRONG>");
    }

    /**
     * Needs a tId already stored in the session order data; the request carries that tId and the
     * profile's customer id.
     */
    public final void getLastOrder() {
        if (getApplicationUtility().isInternetConnected()) {
            TokenRequest token = new TokenRequest();
            token.setTId(AppSession.Companion.getOrderdata().getTId());
            TokenData tokendata = new TokenData();
            tokendata.setCustId(AppSession.Companion.getProfiledata().getId());
            token.setData(tokendata);
            String encoddata = CommonUtils.encodeJson(token, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            getCompositeDisposable().add(getApplicationRequest().getLastOrder(new EncryptedRequest(encoddata)).doOnSuccess(responce -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                // The status check ignores case, so "s" counts as success too.
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            Gson gson2 = new Gson();
                            OrderSummary ordersummarydata = (OrderSummary) CommonUtils.decodeJson(DateUtils.INSTANCE, data, gson2, OrderSummary.class, "Gson().fromJson(BuilderM…OrderHistory::class.java)");
                            // The navigator receives the summary before saveData runs, so the view
                            // is fed first and the session history and preferences are updated
                            // afterwards.
                            getNavigator().onLastResonce(ordersummarydata);
                            this.saveData(ordersummarydata);
                        }
                    } else {
                        // A success status with null data shows a generic message and changes
                        // nothing in the session.
                        getNavigator().showFeedbackMessage("Something went wrong!");
                    }
                } else if (responce.getMessage() != null) {
                    getNavigator().showFeedbackMessage(responce.getMessage());
                }
            }, e -> {
                // An error with no message is dropped without feedback.
                if (e != null) {
                    if (e.getMessage() != null) {
                        getNavigator().showFeedbackMessage(String.valueOf(e.getMessage()));
                    }
                }
            }));
        } else {
            getNavigator().showFeedbackMessage(getContext().getString(R.string.warning_no_internet));
        }
    }

    /**
     * Unlike getLastOrder, the tId and order id come from the caller rather than the session, so
     * the caller decides which token is used.
     */
    public final void getOrderDetail(Long orderId, String tId) {
        if (getApplicationUtility().isInternetConnected()) {
            OrderRequest request = new OrderRequest();
            request.setTId(tId);
            OrderIdData orderiddata = new OrderIdData();
            orderiddata.setOrderId(orderId);
            request.setData(orderiddata);
            DateUtils dateutils = DateUtils.INSTANCE;
            // This request is pretty-printed before encodeString, while orderHistory sends compact
            // JSON; both go through the same DateUtils encoder.
            String s = new GsonBuilder().setPrettyPrinting().create().toJson(request);
            String encoddata = dateutils.encodeString(s);
            getCompositeDisposable().add(getApplicationRequest().getOrderInfo(new EncryptedRequest(encoddata)).doOnSuccess(responce -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            Gson gson2 = new Gson();
                            getNavigator().onOrderInfo((OrderInfoModel) CommonUtils.decodeJson(DateUtils.INSTANCE, data, gson2, OrderInfoModel.class, "Gson().fromJson(\n       …derInfoModel::class.java)"));
                        }
                    } else {
                        getNavigator().showFeedbackMessage("Something went wrong!");
                    }
                } else if (responce.getMessage() != null) {
                    getNavigator().showFeedbackMessage(responce.getMessage());
                }
                // Progress is hidden after every emitted reply, whatever its status or data.
                hideProgress();
            }, e -> {
                if (e != null) {
                    if (e.getMessage() != null) {
                        getNavigator().showFeedbackMessage(String.valueOf(e.getMessage()));
                    }
                }
            }));
        } else {
            getNavigator().showFeedbackMessage(getContext().getString(R.string.warning_no_internet));
        }
    }

    public final void getOrderDetailFun() {
        // getLastOrder reads the session tId, so on a first visit it runs only after getToken
        // below has stored one.
        // Request a token when none is stored yet
        CharSequence tId = AppSession.Companion.getOrderdata().getTId();
        if (tId == null || tId.length() == 0) {
            HistoryRequest historyrequest = new HistoryRequest();
            HistoryRequest.HistoryRequestData historyrequest_data = new HistoryRequest.HistoryRequestData();
            historyrequest_data.setGlobalUserId(String.valueOf(AppSession.Companion.getProfiledata().getGlobalUserId()));
            historyrequest.setData(historyrequest_data);
            this.getToken(historyrequest);
        } else {
            getLastOrder();
        }
    }

    /**
     * The history request uses the app token from AppConfig as its tId, not the session tId that
     * the latest-order path needs.
     */
    public final void getOrderHistory() {
        HistoryRequest historyrequest = new HistoryRequest();
        HistoryRequest.HistoryRequestData historyrequest_data = new HistoryRequest.HistoryRequestData();
        historyrequest_data.setGlobalUserId(String.valueOf(AppSession.Companion.getProfiledata().getGlobalUserId()));
        historyrequest.setData(historyrequest_data);
        historyrequest.setTId(AppConfig.INSTANCE.getAPPTOKEN());
        this.orderHistory(historyrequest);
        // The latest-order path starts right after the history request, without waiting for it, so
        // the two replies can arrive in either order.
        this.getOrderDetailFun();
    }

    public final void onBack() {
        getNavigator().onBacPress();
    }

    public final void saveData(OrderSummary lastorderresponce) {
        // The new summary goes in at index 0, so the newest order is listed first. An earlier copy
        // of it, as a history reply that came first holds, is removed.
        CollectionsKt.removeAll(AppSession.Companion.getProfiledata().getOrderHistory(), order -> Objects.equals(order.getOrderId(), lastorderresponce.getOrderId()));
        AppSession.Companion.getProfiledata().getOrderHistory().add(0, lastorderresponce);
        // serializeNulls writes null fields explicitly, and the whole session profile, including
        // the updated order history, is stored as one JSON string.
        String str = new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(AppSession.Companion.getProfiledata());
        getApplicationSharePref().setProfile(str);
        // The session restaurant's time zone is stored separately, so a restaurant must be present
        // in the session when this runs.
        str = new GsonBuilder().setPrettyPrinting().serializeNulls().create().toJson(AppSession.Companion.getRestrurent().getTimeZone());
        getApplicationSharePref().setTimeZone(str);
    }

    public final void startNewOrder() {
        getNavigator().startNewOrder();
    }

    /**
     * Shows progress here; both the reply and the error handler hide it, so it closes whichever
     * way the request ends.
     */
    private final void getToken(final HistoryRequest request) {
        if (getApplicationUtility().isInternetConnected()) {
            showProgress();
            TokenRequest token = new TokenRequest();
            // The token request carries the USA app code, a fixed mobile URL, the profile's global
            // user id and an empty trace id.
            token.setAppCode(AppConfig.INSTANCE.getAPP_CODE_USA());
            token.setMobUrl("http://www.orderdemo.example/?id=SampleDiner");
            TokenData requestdata = new TokenData();
            requestdata.setMobUrl("SampleDiner");
            requestdata.setGlobalUserId(AppSession.Companion.getProfiledata().getGlobalUserId());
            requestdata.setTraceId("");
            token.setData(requestdata);
            String encoddata = CommonUtils.encodeJson(token, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            Log.e("Token request", new GsonBuilder().create().toJson(token));
            getCompositeDisposable().add(getApplicationRequest().getToken(new EncryptedRequest(encoddata)).doOnSuccess(responce -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                hideProgress();
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            Gson gson2 = new Gson();
                            String tId = ((TokenResponse) CommonUtils.decodeJson(DateUtils.INSTANCE, data, gson2, TokenResponse.class, "Gson().fromJson(\n       …                        )")).getTId();
                            // Only a non-null tId is stored and followed by getLastOrder; a
                            // success reply without one ends the chain with no message.
                            if (tId != null) {
                                // Storing the tId in the session means later calls to
                                // getOrderDetailFun skip the token request and go straight to
                                // getLastOrder.
                                AppSession.Companion.getOrderdata().setTId(tId);
                                getLastOrder();
                            }
                        }
                    } else {
                        getNavigator().showFeedbackMessage("Something went wrong!");
                    }
                } else if (responce.getMessage() != null) {
                    getNavigator().showFeedbackMessage(responce.getMessage());
                }
            }, e -> {
                hideProgress();
                if (e != null) {
                    if (e.getMessage() != null) {
                        getNavigator().showFeedbackMessage(String.valueOf(e.getMessage()));
                    }
                }
            }));
        } else {
            getNavigator().showFeedbackMessage(getContext().getString(R.string.warning_no_internet));
        }
    }

    private final void orderHistory(final HistoryRequest request) {
        if (getApplicationUtility().isInternetConnected()) {
            DateUtils dateutils = DateUtils.INSTANCE;
            // Compact JSON here, with no pretty printing.
            String str = new GsonBuilder().create().toJson(request);
            String encoddata = dateutils.encodeString(str);
            Log.e("orderHistory ", new GsonBuilder().create().toJson(request));
            getCompositeDisposable().add(getApplicationRequest().getCustOrderHistory(new EncryptedRequest(encoddata)).doOnSuccess(response -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(response -> {
                if (StringsKt.equals(response.getServiceStatus(), "S", true)) {
                    if (response.getData() != null) {
                        String data = response.getData();
                        if (data != null) {
                            Gson gson2 = new Gson();
                            // Only the order history of the decoded ProfileData is used; its other
                            // fields are ignored.
                            Iterable<OrderSummary> orderHistory = ((ProfileData) CommonUtils.decodeJson(DateUtils.INSTANCE, data, gson2, ProfileData.class, "Gson().fromJson(BuilderM…ProfileModel::class.java)")).getOrderHistory();
                            final List<OrderSummary> orderchainIdModel = new ArrayList<>();
                            // Keep only the orders placed with this restaurant chain
                            for (OrderSummary order : orderHistory) {
                                Long chainId = order.getChainId();
                                // Orders with a null chain id are dropped along with those from
                                // other chains. For example, orders with chain ids 32923, null and
                                // 100 leave only the first.
                                if (chainId != null && chainId.longValue() == 32923L) {
                                    orderchainIdModel.add(order);
                                }
                            }
                            // The session list is cleared and refilled in place, so anything
                            // holding the same list object sees the filtered orders. Nothing is
                            // written to preferences here; that only happens in saveData.
                            AppSession.Companion.getProfiledata().getOrderHistory().clear();
                            AppSession.Companion.getProfiledata().getOrderHistory().addAll(orderchainIdModel);
                        }
                    } else {
                        getNavigator().showFeedbackMessage("Something went wrong!");
                    }
                } else if (response.getMessage() != null) {
                    getNavigator().showFeedbackMessage(response.getMessage());
                }
            }, e -> {
                // An error with a null message shows no feedback.
                if (e.getMessage() != null) {
                    getNavigator().showFeedbackMessage(String.valueOf(e.getMessage()));
                }
            }));
        } else {
            getNavigator().showFeedbackMessage(getContext().getString(R.string.warning_no_internet));
        }
    }
}
