/*
 * Fetches the signed-in customer's order history from the API and hands the result to an
 * OrderHistoryNavigator. Both request paths build a HistoryRequest from the session profile's
 * global user id and the app token, serialize it with Gson, pass it through DateUtils.encodeString
 * and send it wrapped in an EncryptedRequest. The call runs on the io scheduler and its result is
 * handled on the ui scheduler. getOrderHistory passes the whole decoded ProfileData to
 * updateHistory, while orderHistorySecond filters both the session's stored orders and the fetched
 * ones by chain id and calls onNewOrderHistory only when its comparison reports a change.
 */
package orderhistory;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;

import app.util.CommonUtils;
import app.config.AppConfig;
import app.config.base.BaseViewModel;
import app.config.api.EncryptedRequest;
import app.config.session.AppSession;
import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;
import app.repository.ApiRepository;
import app.profile.HistoryRequest;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class OrderHistoryPresenter extends BaseViewModel<OrderHistoryNavigator> {

    /**
     * All six dependencies are passed unchanged to BaseViewModel; this class keeps no fields of
     * its own and reaches them only through the inherited getters.
     */
    public OrderHistoryPresenter(AppPreferences applicationprefrence,
                                 SchedulerProvider schedulerProvider,
                                 AppUtility applicationutility,
                                 Context applicationcontext,
                                 Validations validations,
                                 ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }


    /**
     * Sends a request that is already built and reports the outcome to the navigator; without a
     * connection no request is made and the no-internet string resource is shown instead.
     */
    private void orderHistory(HistoryRequest historyRequest) {
        if (getApplicationUtility().isInternetConnected()) {
            // The JSON of historyRequest is run through DateUtils.encodeString before being
            // wrapped, so the server receives the encoded text rather than plain JSON.
            String encodeManual = DateUtils.INSTANCE.encodeString(new GsonBuilder().create().toJson(historyRequest));
            // Adding the subscription to the inherited composite disposable lets it be cleared
            // together with the other subscriptions held there.
            getCompositeDisposable().add(getApplicationRequest().getCustOrderHistory(new EncryptedRequest(encodeManual))
                    .doOnSuccess(s -> {
                    })
                    .subscribeOn(getScheduleProvider().io())
                    .observeOn(getScheduleProvider().ui())
                    .subscribe(response -> {
                        // A service status of "S", compared ignoring case, counts as success; any
                        // other status shows the server's message, and nothing is shown when that
                        // message is null.
                        if (StringsKt.equals(response.getServiceStatus(), "S", true)) {
                            if (response.getData() != null) {
                                String encodedData = response.getData();
                                if (encodedData != null) {
                                    // The data field is itself an encoded string, turned back into
                                    // a ProfileData by CommonUtils.decodeJson using DateUtils and
                                    // a new Gson instance.
                                    ProfileData profileModel = (ProfileData) CommonUtils.decodeJson(DateUtils.INSTANCE, encodedData,
                                            new Gson(), ProfileData.class, "Gson().fromJson(BuilderM…ProfileModel::class.java)");
                                    getNavigator().updateHistory(profileModel);
                                }
                            } else {
                                // A success status that arrives with no data payload is still
                                // reported as an error.
                                getNavigator().showFeedbackMessage("Something went wrong!");
                            }
                        } else {
                            String message = response.getMessage();
                            if (message != null) {
                                getNavigator().showFeedbackMessage(message);
                            }
                        }
                    }, throwable -> {
                        // Errors from the request stream surface only their message; a throwable
                        // whose message is null produces no feedback at all.
                        String message = throwable.getMessage();
                        if (message != null) {
                            getNavigator().showFeedbackMessage(message);
                        }
                    }));
        } else {
            getNavigator().showFeedbackMessage(getContext().getString(R.string.warning_no_internet));
        }
    }


    /**
     * Reads the global user id from the session profile at call time, so the profile must already
     * be loaded into AppSession before this runs.
     */
    public final void getOrderHistory() {
        HistoryRequest historyRequest = new HistoryRequest();
        HistoryRequest.HistoryRequestData data = new HistoryRequest.HistoryRequestData();
        data.setGlobalUserId(String.valueOf(AppSession.Companion.getProfiledata().getGlobalUserId()));
        historyRequest.setData(data);
        historyRequest.setTId(AppConfig.INSTANCE.getAPPTOKEN());
        orderHistory(historyRequest);
    }

    /**
     * Forwards back navigation to the navigator without any other work.
     */
    public final void onBack() {
        getNavigator().onBack();
    }

    /**
     * Sends the same request as getOrderHistory, built inline, but compares the response with the
     * orders already held in the session profile instead of passing it on whole.
     */
    public final void orderHistorySecond() {
        if (getApplicationUtility().isInternetConnected()){

            HistoryRequest historyRequest = new HistoryRequest();
            HistoryRequest.HistoryRequestData data = new HistoryRequest.HistoryRequestData();
            data.setGlobalUserId(String.valueOf(AppSession.Companion.getProfiledata().getGlobalUserId()));
            historyRequest.setData(data);
            historyRequest.setTId(AppConfig.INSTANCE.getAPPTOKEN());
            String encodeManual = DateUtils.INSTANCE.encodeString(new GsonBuilder().create().toJson(historyRequest));
            getCompositeDisposable().add(getApplicationRequest().getCustOrderHistory(new EncryptedRequest(encodeManual))
                    .doOnSuccess(s -> {
                    })
                    .subscribeOn(getScheduleProvider().io())
                    .observeOn(getScheduleProvider().ui())
                    .subscribe(response -> {
                        if (StringsKt.equals(response.getServiceStatus(), "S", true)) {
                            if (response.getData() != null) {
                                String encodedData = response.getData();
                                if (encodedData != null) {
                                    ProfileData profileModel = (ProfileData) CommonUtils.decodeJson(DateUtils.INSTANCE, encodedData,
                                            new Gson(), ProfileData.class, "Gson().fromJson(BuilderM…ProfileModel::class.java)");
                                    // keep only the orders of chain 32923, stored and fetched
                                    ArrayList<OrderSummary> storedOrderHistory = new ArrayList<>();
                                    // The null check guards the unboxing of the Long chain id, so
                                    // an order with a null chain id is skipped instead of
                                    // throwing.
                                    for(OrderSummary orderSummary : AppSession.Companion.getProfiledata().getOrderHistory()){
                                        Long chainId = orderSummary.getChainId();
                                        if(chainId != null && chainId == 32923L){
                                            storedOrderHistory.add(orderSummary);
                                        }
                                    }
                                    ArrayList<OrderSummary> newOrderHistory = new ArrayList<>();
                                    for(OrderSummary orderSummary : profileModel.getOrderHistory()){
                                        Long chainId = orderSummary.getChainId();
                                        if(chainId != null && chainId == 32923L){
                                            newOrderHistory.add(orderSummary);
                                        }
                                    }
                                    // report the fetched history when it grew, is empty, or its first order differs from a stored one
                                    boolean historyChanged = storedOrderHistory.size() < newOrderHistory.size();
                                    if(!historyChanged){
                                        for(OrderSummary storedOrder : storedOrderHistory){
                                            if(newOrderHistory.isEmpty() || newOrderHistory.iterator().next().isNotEqual(storedOrder)){
                                                historyChanged = true;
                                                break;
                                            }
                                        }
                                    }
                                    if(historyChanged) {
                                        // Only the filtered fetched list is passed on; this method
                                        // does not write it back into the session profile.
                                        getNavigator().onNewOrderHistory(newOrderHistory);
                                    }
                                }
                            } else {
                                // Same handling as in orderHistory when the success status carries
                                // no data.
                                getNavigator().showFeedbackMessage("Something went wrong!");
                            }
                        } else {
                            // A non-success status shows the server's message, or nothing when it
                            // is null.
                            String message = response.getMessage();
                            if (message != null) {
                                getNavigator().showFeedbackMessage(message);
                            }
                        }
                    }, throwable -> {
                        // A throwable with a null message is dropped without feedback.
                        String message = throwable.getMessage();
                        if (message != null) {
                            getNavigator().showFeedbackMessage(message);
                        }
                    }));
        }
        else{
            // With no connection no request is built or sent.
            getNavigator().showFeedbackMessage(getContext().getString(R.string.warning_no_internet));
        }
    }
}
