/*
 * Backs the account screen: it reads saved user details from preferences, loads the user's order
 * history, and logs the user out. Each network call builds a request object, turns it into JSON
 * with Gson, encodes it with DateUtils.encodeString and wraps it in an EncryptedRequest. It is
 * then sent through ApiRepository on the io scheduler and handled on the ui scheduler, and its
 * subscription is added to the composite disposable. Results reach the UI through the
 * ProfileNavigator and are also written into the shared AppSession profile and order data. Logout
 * needs a session TId; when none is held, getToken fetches one and then chains into gottologout,
 * while its other branch chains into orderHistory.
 */
package app.account;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mayasmexicanrestaurant.R;

import app.orders.model.OrderSummary;
import app.orders.model.ProfileData;
import app.calendar.model.DeliveryInfo;
import app.config.AppConfig;
import app.config.api.EncryptedRequest;
import app.config.session.AppSession;
import app.config.base.BaseViewModel;
import app.data.model.TimeZoneInfo;
import com.ordering.app.core.model.ValidCoupon;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;
import app.profile.HistoryRequest;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;
import app.util.CommonUtils;

import kotlin.text.StringsKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class ProfilePresenter extends BaseViewModel<ProfileNavigator> {
    /**
     * All dependencies go straight to BaseViewModel, which provides the preference, utility,
     * scheduler, repository and navigator getters used below.
     */
    public ProfilePresenter(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility
            , Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence,schedulerProvider,applicationutility,applicationcontext,validations,applicationrequest);
    }



    /**
     * A global user id whose string form is "0" makes this return without any request or navigator
     * callback. Otherwise the request carries that id and the app token as its TId.
     */
    public final void getOrderHistoryData() {
        if (!String.valueOf(AppSession.Companion.getProfiledata().getGlobalUserId()).equals("0")) {
            HistoryRequest historyRequest = new HistoryRequest();
            HistoryRequest.HistoryRequestData historyRequestData = new HistoryRequest.HistoryRequestData();
            historyRequestData.setGlobalUserId(String.valueOf(AppSession.Companion.getProfiledata().getGlobalUserId()));
            historyRequest.setData(historyRequestData);
            historyRequest.setTId(AppConfig.INSTANCE.getAPPTOKEN());
            orderHistory(historyRequest);
        }

    }

    /**
     * These accessors read straight from AppPreferences on each call, so they reflect whatever was
     * last saved, including values cleared by logout.
     */
    public final String getPhoneNumber() {
        return getApplicationSharePref().getPhoneNumber();
    }

    public final String getReward() {
        return getApplicationSharePref().getReward();
    }

    public final String getEmail() {
        return getApplicationSharePref().getEmail();
    }

    public final String getUserName() {
        return getApplicationSharePref().getUserName();
    }

    public final String getUserID() {
        return getApplicationSharePref().getUserID();
    }






    /**
     * Only forwards to the navigator; no data is loaded here.
     */
    public final void orderhistory() {
        getNavigator().onOrderhistory();
    }

    /**
     * With no connection, only the no-internet warning is shown and no request is sent. Every
     * response or error path ends in either a navigator callback or silence, never an exception
     * thrown to the caller.
     */
    private void orderHistory(final HistoryRequest request) {
        if (getApplicationUtility().isInternetConnected()) {
            DateUtils dateUtils = DateUtils.INSTANCE;
            String json = new GsonBuilder().create().toJson(request);
            String encrypted = dateUtils.encodeString(json);
            getCompositeDisposable().add(getApplicationRequest().getCustOrderHistory(new EncryptedRequest(encrypted)).doOnSuccess(d1 -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(d1 -> {
                    // The status is compared ignoring case, so "s" also counts as success.
                    if (StringsKt.equals(d1.getServiceStatus(), "S", true)) {
                        if (d1.getData()!= null) {

                            final String data = d1.getData();


                            if (data != null) {


                                // The encoded payload is decoded back into a ProfileData through
                                // CommonUtils.decodeJson, using DateUtils as the decoder and a
                                // fresh Gson.
                                final ProfileData profileModel = (ProfileData) CommonUtils.decodeJson(DateUtils.INSTANCE, data,
                                        new Gson(), ProfileData.class,
                                        "Gson().fromJson(BuilderM\u2026ProfileModel::class.java)");

                                // keep only the orders placed with this restaurant chain
                                final List<OrderSummary> orders = profileModel.getOrderHistory().stream().
                                        filter(order -> order.getChainId() != null && order.getChainId() == 32923).collect(Collectors.toList());

                                // The session list is cleared and refilled in place instead of
                                // being replaced, so getOrderHistory and anything else holding
                                // this list see the filtered orders.
                                AppSession.Companion.getProfiledata().getOrderHistory().clear();
                                AppSession.Companion.getProfiledata().getOrderHistory().addAll(orders);

                                // The decoded model gets the same filtered list, so the view and
                                // the session agree. For example, 5 returned orders of which 3
                                // carry the matching chain id and 2 have a null or other id leave
                                // 3 orders in both lists.
                                profileModel.getOrderHistory().clear();
                                profileModel.getOrderHistory().addAll(orders);

                                getNavigator().updateHistory(profileModel);
                            }


                        } else {
                            // A success status with no data gets a generic message instead of a
                            // silent return.
                            getNavigator().showFeedbackMessage("Something went wrong!");
                        }
                    } else {
                        // A non-success status shows the server's message only when it has one;
                        // otherwise nothing is shown.
                        String message = d1.getMessage();
                        if (message != null) {
                            getNavigator().showFeedbackMessage(message);
                        }
                    }
            }, e1 -> {
                                       // Network or decoding failures surface only their exception
                                       // message, and only if it is non-null.
                                       String message = e1.getMessage();
                                       if (message != null) {
                                           getNavigator().showFeedbackMessage(message);
                                       }
                               }));
        } else {
            ProfileNavigator navigator = getNavigator();
            String string = getContext().getString(R.string.warning_no_internet);
            navigator.showFeedbackMessage(string);
        }

    }

    public final void invitefriend() {
        getNavigator().inviteFriend();
    }

    public final void editProfile() {
    }



    public final void GotoSignIN() {
        getNavigator().openSiginActivity();
    }

    /**
     * There are three paths. With no stored user id, it goes straight to sign-in without a
     * request. With a non-empty session TId, it logs out at once. Otherwise it first fetches a
     * token with request code 4539, and getToken then calls gottologout itself.
     */
    public final void logOut() {
        if (getApplicationSharePref().getUserID() == null) {
            getNavigator().openSiginActivity();
        } else if (AppSession.Companion.getOrderdata().getTId() != null && !AppSession.Companion.getOrderdata().getTId().isEmpty()) {
            String TId= AppSession.Companion.getOrderdata().getTId();
            if (TId == null)
                TId = AppConfig.INSTANCE.getAPPTOKEN();
            // A missing profile id is sent as customer id 0.
            gottologout(TId, AppSession.Companion.getProfiledata().getId() == null ? 0 : AppSession.Companion.getProfiledata().getId());
        } else {
            HistoryRequest historyRequest = new HistoryRequest();
            HistoryRequest.HistoryRequestData historyRequestData = new HistoryRequest.HistoryRequestData();
            historyRequestData.setGlobalUserId(String.valueOf(AppSession.Companion.getProfiledata().getGlobalUserId()));
            historyRequest.setData(historyRequestData);
            // The history request holds only the global user id; for code 4539 getToken never
            // sends it, it just passes it through.
            getToken(historyRequest,4539);
        }
    }

    /**
     * Sends the logout request with the given TId, the customer id and the stored FCM token. The
     * local user state is reset only after the server reports success.
     */
    private void gottologout(final String tId, final  long custId) {
        if (getApplicationUtility().isInternetConnected()) {
            TokenRequest token = new TokenRequest();
            token.setTId(tId);
            TokenData tokenData = new TokenData();
            tokenData.setCustId(custId);
            tokenData.setFCMToken(getApplicationSharePref().getFCMToken());
            token.setData(tokenData);
            DateUtils dateUtils = DateUtils.INSTANCE;
            String json = new GsonBuilder().create().toJson(token);
            String encrypted = dateUtils.encodeString(json);
            getCompositeDisposable().add(getApplicationRequest().LogoutByCustId(new EncryptedRequest(encrypted)).doOnSuccess(response -> {
                    }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(response -> {
                    if (StringsKt.equals(response.getServiceStatus(), "S", true)) {
                        // setFirst must come after clearPrefrences, or the clear would wipe the
                        // flag again.
                        getApplicationSharePref().clearPrefrences();
                        getApplicationSharePref().setFirst("first");
                        // Fresh ProfileData and ValidCoupon objects replace the session ones, so
                        // no signed-in profile or coupon data survives in memory.
                        AppSession.Companion.setProfiledata(new ProfileData());
                        AppSession.Companion.setValidcoupon(new ValidCoupon());
                        getNavigator().updateUI();
                    } else {
                        String message = response.getMessage();
                        if (message != null) {
                            getNavigator().showFeedbackMessage(message);
                        }
                    }
            }

                    , error -> {
                    // Like the other handlers, errors without a message are dropped silently.
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            getNavigator().showFeedbackMessage(message);
                        }
                    }
            }));
        } else {
            ProfileNavigator navigator = getNavigator();
            String string = getContext().getString(R.string.warning_no_internet);
            navigator.showFeedbackMessage(string);
        }
    }

    public final void ChangeLOcation() {
    }

    /**
     * Fetches a session token, stores it in AppSession order data, then continues according to
     * requestCode. Progress is shown only once the connection check passes, and both callbacks
     * hide it, so the spinner is dismissed on success and on failure.
     */
    private void getToken(final HistoryRequest request, final int requestCode) {
        if (getApplicationUtility().isInternetConnected()) {
            showProgress();
            TokenRequest token = new TokenRequest();
            // The request identifies the app by its app code and fixed mobile URL values, plus the
            // current global user id.
            token.setAppCode(AppConfig.INSTANCE.getAPP_CODE_USA());
            token.setMobUrl("http://www.order-portal.example/?id=DemoBistro");
            TokenData tokenData = new TokenData();
            tokenData.setMobUrl("DemoBistro");
            tokenData.setGlobalUserId(AppSession.Companion.getProfiledata().getGlobalUserId());
            tokenData.setTraceId("");
            token.setData(tokenData);
            DateUtils dateUtils = DateUtils.INSTANCE;
            String json = new GsonBuilder().create().toJson(token);
            String encrypted = dateUtils.encodeString(json);
            Log.e("Token request",new GsonBuilder().create().toJson(token));
            getCompositeDisposable().add(getApplicationRequest().getToken(new EncryptedRequest(encrypted)).doOnSuccess(response -> {
                    }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(response -> {
                       // Progress is hidden before the status is checked, so every later branch
                       // runs with the spinner already gone.
                       hideProgress();
                    if (StringsKt.equals(response.getServiceStatus(), "S", true)) {
                        if (response.getData()!= null) {

                            final String data = response.getData();


                            if (data != null) {
                                TokenResponse tokenResponse = (TokenResponse) CommonUtils.decodeJson(DateUtils.INSTANCE, data,
                                        new Gson(), TokenResponse.class,
                                        "Gson().fromJson(\n       \u2026                        )");
                                // A decoded response without a TId ends the flow with no message
                                // and no follow-up call.
                                String tId = tokenResponse.getTId();
                                if (tId != null) {
                                    // Storing the TId means later logOut calls take the direct
                                    // branch and skip this fetch.
                                    AppSession.Companion.getOrderdata().setTId(tId);
                                    // request code 4539: the token was fetched to log out
                                    if (requestCode == 4539) {
                                        gottologout(tId, AppSession.Companion.getProfiledata().getId() == null ? 0 : AppSession.Companion.getProfiledata().getId());
                                    } else {
                                        // Any other request code reloads order history, with the
                                        // request's TId reset to the app token rather than the new
                                        // session token.
                                        request.setTId(AppConfig.INSTANCE.getAPPTOKEN());
                                        orderHistory(request);
                                    }
                                }


                            }

                        } else {
                            getNavigator().showFeedbackMessage("Something went wrong!");
                        }
                    } else {
                        String message = response.getMessage();
                        if (message != null) {
                            getNavigator().showFeedbackMessage(message);
                        }
                    }
            }, error -> {
                    hideProgress();
                    if (error != null) {
                        String message = error.getMessage();
                        if (message != null) {
                            getNavigator().showFeedbackMessage(message);
                        }
                    }
            }));
        } else {
            ProfileNavigator navigator = getNavigator();
            String string = getContext().getString(R.string.warning_no_internet);
            navigator.showFeedbackMessage(string);
        }

    }

    /**
     * A missing saved address yields an empty string. Otherwise each non-empty part of the stored
     * DeliveryInfo JSON is appended with a trailing comma, in the order addr1, addr2, city, state,
     * zip. For example, addr1 "12 Elm", empty addr2 and state, city "Springfield" and zip "11111"
     * give "12 Elm,Springfield,11111,".
     */
    public final String getAddress() {
        String address = getApplicationSharePref().getAddress();
        if (address ==null) {
            return "";
        }
        DeliveryInfo obj = (DeliveryInfo) new Gson().fromJson(address, DeliveryInfo.class);
        StringBuilder builder = new StringBuilder();
        CharSequence addr1 = obj.getAddr1();
        if (addr1 != null && addr1.length() != 0) {
            builder.append(obj.getAddr1() + ",");
        }
        CharSequence addr2 = obj.getAddr2();
        if (addr2 != null && addr2.length() != 0) {
            builder.append(obj.getAddr2() + ",");
        }
        CharSequence city = obj.getCity();
        if (city != null && city.length() != 0) {
            builder.append(obj.getCity() + ",");
        }
        CharSequence state = obj.getState();
        if (state != null && state.length() != 0) {
            builder.append(obj.getState() + ",");
        }
        CharSequence zip = obj.getZip();
        if (zip != null && zip.length() != 0) {
            builder.append(obj.getZip() + ",");
        }
        return builder.toString();
    }


    /**
     * Returns how far date1 lies from the current time, as a localized "ago" phrase. The current
     * time is taken in the stored time zone when one is saved, which is also copied into
     * AppSession, and in device time when DateUtils returns null.
     */
    public final String getCountOfDays(Date date1) {
        long diffDays = 0L;
        long diffHours = 0L;
        long diffMin = 0;
        long diffSec = 0;
        if(getApplicationSharePref().getTimeZone()!=null) {
            TimeZoneInfo obj = (TimeZoneInfo) new Gson().fromJson( getApplicationSharePref().getTimeZone(),TimeZoneInfo.class);
            AppSession.Companion.setTimeZone(obj);
        }
        Date currentDate = DateUtils.INSTANCE.getDate(AppSession.Companion.getTimeZone());
        if (currentDate == null) {
            currentDate = new Date();
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // Formatting and then parsing with a seconds-precision pattern drops the milliseconds,
            // so the differences are measured from a whole-second "now".
            Date date2 = formatter.parse(formatter.format(currentDate)); // Input Date
            // TimeUnit.convert truncates toward zero, so 26 hours gives 1 day, 23 hours gives 0
            // days and 90 minutes gives 1 hour.
            diffDays = TimeUnit.DAYS.convert(date2.getTime() - date1.getTime(), TimeUnit.MILLISECONDS);
            diffHours = TimeUnit.HOURS.convert(date2.getTime() - date1.getTime(), TimeUnit.MILLISECONDS);
            diffMin = TimeUnit.MINUTES.convert(date2.getTime() - date1.getTime(), TimeUnit.MILLISECONDS);
            diffSec = TimeUnit.SECONDS.convert(date2.getTime() - date1.getTime(), TimeUnit.MILLISECONDS);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Any whole-day difference wins. A positive one reads "N days ago"; a negative one, such
        // as -1 for 30 hours ahead, reads "1  days Ahead". Below a day, hours and then minutes are
        // used only when positive, and seconds are the fallback.
        if(diffDays != 0L) {
            return diffDays > 0 ? "" + diffDays + " " + getContext().getString(R.string.days_ago) : "" + Math.abs(diffDays) + "  days Ahead";
        }else if(diffHours>0){
            return ""+diffHours +" "+getContext().getString(R.string.hour_ago);
        }else if(diffMin >0){
            return ""+diffMin +" "+getContext().getString(R.string.minute_ago);
        }else{
            return ""+diffSec +" "+getContext().getString(R.string.sec_ago);
        }

    }

    /**
     * Returns the session order list that orderHistory refills with the filtered orders.
     */
    public final ArrayList<OrderSummary> getOrderHistory() {
        return AppSession.Companion.getProfiledata().getOrderHistory();
    }
}
