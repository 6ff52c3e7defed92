/*
 * Drives the order-detail screen: it resolves a restaurant location, fetches a session token, then
 * the location details and finally the order itself, and it also submits ratings and works out the
 * order's discount. Each network step builds a request model, serialises it with Gson, passes the
 * JSON through DateUtils.encodeString, wraps it in an EncryptedRequest and sends it through
 * ApiRepository, running on the io scheduler and delivering on the ui scheduler. A success handler
 * accepts a response only when its serviceStatus is "S" in any case, decodes the data with
 * DateUtils.decodeString and parses it. The chain runs getLocationMobURL, getToken, getLocation,
 * getOrderDetail, each started from the previous step's success handler, with orderId passed along
 * unchanged. The token, cart, suggestion and restaurant are shared through AppSession.Companion,
 * and results and messages go back to the screen through OrderNavigator.
 */
package app.order;

import android.content.Context;

import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import com.google.gson.GsonBuilder;
import app.config.api.EncryptedRequest;
import app.config.base.BaseViewModel;
import app.calendar.cart.model.CcInfo;
import app.calendar.cart.model.CartData;
import app.calendar.cart.suggestion.SuggestionData;
import app.config.AppConfig;
import app.config.session.AppSession;
import app.feedback.model.LocationIdData;
import app.feedback.model.LocationMobUrlRequest;
import app.feedback.model.OrderIdData;
import app.feedback.model.OrderRequest;
import app.feedback.model.Question;
import app.feedback.model.FeedbackRequest;
import app.core.main.order.model.OrderInfoModel;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;
import app.restaurant.model.RestaurantData;
import app.schedulers.SchedulerProvider;
import app.storage.DateUtils;
import app.storage.Validations;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.repository.ApiRepository;

import java.util.ArrayList;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every navigator call casts getNavigator() to OrderNavigator, so the navigator attached through
 * BaseViewModel must implement that interface, or a ClassCastException is thrown at the first
 * callback or message.
 */
public final class OrderPresenter extends BaseViewModel {
    public OrderPresenter(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
        // These checks run only after the super constructor has already received the arguments;
        // any null argument then makes construction throw.
        Intrinsics.checkNotNullParameter(applicationprefrence,"applicationprefrence");
        Intrinsics.checkNotNullParameter(schedulerProvider,"schedulerProvider");
        Intrinsics.checkNotNullParameter(applicationutility,"applicationutility");
        Intrinsics.checkNotNullParameter(applicationcontext,"applicationcontext");
        Intrinsics.checkNotNullParameter(validations,"validations");
        Intrinsics.checkNotNullParameter(applicationrequest,"applicationrequest");
    }

    /**
     * Returns the first discount field that is not an empty string, in the order discount1Amt,
     * discountAmt, couponAmt, and 0.0 when all three are empty. For example, discount1Amt "" and
     * discountAmt "2.50" give 2.5, and couponAmt is never read. A non-empty value that is not a
     * number throws NumberFormatException.
     */
    public final double getDiscount(OrderInfoModel prderinforesonce) {
        Intrinsics.checkNotNullParameter(prderinforesonce, "prderinforesonce");
        return prderinforesonce.getDiscount1Amt().length() != 0 ? Double.parseDouble(prderinforesonce.getDiscount1Amt()) :
        prderinforesonce.getDiscountAmt().length() != 0 ? Double.parseDouble(prderinforesonce.getDiscountAmt()) : prderinforesonce.getCouponAmt().length() == 0 ? 0.0 : Double.parseDouble(prderinforesonce.getCouponAmt());
    }

    /**
     * Reads the stored user name straight from preferences; no network call or cache is involved.
     */
    public final String getUserName() {
          return getApplicationSharePref().getUserName();
    }

    /**
     * Only forwards to the navigator; the feedback request itself is sent by submitFeedBack.
     */
    public final void submitFeedback() {
        ((OrderNavigator) getNavigator()).submitFeedback();
    }

    public final String getEmail() {
        return getApplicationSharePref().getEmail();
    }

    /**
     * Hands back navigation to the screen through OrderNavigator.onBackPress.
     */
    public final void onBack() {
        ((OrderNavigator) getNavigator()).onBackPress();
    }

    /**
     * Reads the stored phone number from preferences; it returns whatever was last saved there.
     */
    public final String getPhoneNumber() {
        return getApplicationSharePref().getPhoneNumber();
    }

    /**
     * First step of the chain: asks the server for the mobile URL of a location, then starts
     * getToken with that URL. locationid must parse as a long, or Long.parseLong throws
     * NumberFormatException. orderId is not used here; it is carried on to getOrderDetail.
     */
    public final void getLocationMobURL(String locationid, Long orderId) {
        Intrinsics.checkNotNullParameter(locationid,"locationid");
        // When offline nothing is sent; the screen gets the no-internet string from resources
        // instead.
        if (getApplicationUtility().isInternetConnected()) {
            showProgress();

            LocationMobUrlRequest locationMobUrl = new LocationMobUrlRequest();
            LocationIdData locationIdData = new LocationIdData();
            locationIdData.setLocationId(Long.parseLong(locationid));
            locationMobUrl.setData(locationIdData);
            // This request carries the fixed app token from AppConfig, because the session token
            // does not exist yet; getToken obtains it.
            locationMobUrl.setTId(AppConfig.INSTANCE.getAPPTOKEN());
            DateUtils dateUtils = DateUtils.INSTANCE;
            String jsonTutorial = new GsonBuilder().create().toJson(locationMobUrl);
            Intrinsics.checkNotNullExpressionValue(jsonTutorial, "GsonBuilder().create().toJson(locationMobUrl)");
            // The request body is the encoded JSON, not the JSON itself, and the same
            // encode-then-wrap pattern is used for every call in this class.
            String query = dateUtils.encodeString(jsonTutorial);

            // The disposable is added to the base class's CompositeDisposable so it can be
            // disposed along with the others; work runs on the io scheduler and both handlers run
            // on the ui scheduler.
            getCompositeDisposable().add(getApplicationRequest().getLocationMobURL(new EncryptedRequest(query)).doOnSuccess(response -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                Intrinsics.checkNotNullParameter(responce,"responce");
                OrderPresenter orderPresenter = OrderPresenter.this;
                // The status comparison ignores case, so "s" also counts as success; any other
                // status shows the server message if there is one.
                if (StringsKt.equals(responce.getServiceStatus(),"S",true)) {
                    // A null payload under a success status is reported with a generic message,
                    // and the chain stops here.
                    if (responce.getData() != null) {
                        String encodedData = responce.getData();
                        if (encodedData != null) {
                            // The decoded payload is a JSON string literal, so its surrounding
                            // quotes must be removed before the text is used as a URL.
                            String data = DateUtils.INSTANCE.decodeString(encodedData);
                            String substring = (data).substring(1, data.length() - 1);
                            Intrinsics.checkNotNullExpressionValue(substring,"(this as java.lang.Strin…ing(startIndex, endIndex)");
                            StringsKt.removeSurrounding(data, "\"");
                            // the decoded URL comes wrapped in quotes
                            String url = StringsKt.replace(data, "\"", "", false);
                            ((OrderNavigator) orderPresenter.getNavigator()).onLocMobileUrl(url);
                            // The screen gets the URL before the token request starts, and the
                            // same URL becomes getToken's mobileUrl.
                            orderPresenter.getToken(locationid, url, orderId);

                        }

                    } else {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    // A failed status with a null message shows nothing; only the progress
                    // indicator is hidden.
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage(message);
                    }
                }
                orderPresenter.hideProgress();
            }, e -> {
                // On a stream error the progress is hidden first, and the throwable's message, if
                // any, is shown.
                OrderPresenter.this.hideProgress();
                String message = e.getMessage();

                if (message != null) {
                    ((OrderNavigator) OrderPresenter.this.getNavigator()).showFeedbackMessage(message);
                }
            }));
        } else {
            OrderNavigator navigator = (OrderNavigator) getNavigator();

            String string = getContext().getString(R.string.warning_no_internet);
            Intrinsics.checkNotNullExpressionValue(string,"getContext().getString(R…ring.warning_no_internet)");
            navigator.showFeedbackMessage(string);
        }
    }

    /**
     * Second step: requests a session token for the location. The token's mobUrl is a fixed query
     * prefix followed by the part of mobileUrl after its first "=". If mobileUrl is empty,
     * restLocationId is used in both places instead. On success it stores the token in the session
     * order data and starts getLocation.
     */
    public final void getToken(String restLocationId, String mobileUrl, Long orderId) {
        Intrinsics.checkNotNullParameter(restLocationId,"restLocationId");
        Intrinsics.checkNotNullParameter(mobileUrl,"mobileUrl");
        if (getApplicationUtility().isInternetConnected()) {
            showProgress();
            TokenRequest tokenRequest = new TokenRequest();
            AppConfig appConfig = AppConfig.INSTANCE;
            tokenRequest.setAppCode(appConfig.getAPP_CODE_USA());
            StringBuilder sb = new StringBuilder();
            String mobUrl1 = "http://www.ordering.example/?id=";
            String mobUrl2 = restLocationId;
            if (!(mobileUrl.length() == 0)) {
                mobUrl2 = mobileUrl;
            }
            // substringAfter returns the whole string when there is no "=". So "x?id=7" gives "7",
            // "x?id=7&y=1" gives "7&y=1", and a bare location id "42" gives "42".
            sb.append(mobUrl1).append(StringsKt.substringAfter(mobUrl2, "=", mobUrl2));
            tokenRequest.setMobUrl(sb.toString());
            TokenData datumToken = new TokenData();
            // The data block carries the raw URL or location id, not the rebuilt one sent as the
            // top-level mobUrl.
            String mobUrl3 = mobileUrl;
            if (mobileUrl.length() == 0) {
                mobUrl3 = restLocationId;
            }
            datumToken.setMobUrl(mobUrl3);
            // The trace id is always sent as an empty string.
            datumToken.setTraceId("");
            tokenRequest.setData(datumToken);
            DateUtils dateUtils = DateUtils.INSTANCE;
            String locToken = new GsonBuilder().create().toJson(tokenRequest);
            Intrinsics.checkNotNullExpressionValue(locToken,"GsonBuilder().create().toJson(token)");
            String token = dateUtils.encodeString(locToken);
            getCompositeDisposable().add(getApplicationRequest().getToken(new EncryptedRequest(token)).doOnSuccess(response -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                Intrinsics.checkNotNullParameter(responce,"responce");
                OrderPresenter orderPresenter = OrderPresenter.this;
                // Same success test as the other calls: serviceStatus must equal "S" ignoring
                // case.
                if (StringsKt.equals(responce.getServiceStatus(),"S",true)) {
                    if (responce.getData() != null) {
                        String encodedData = responce.getData();
                        if (encodedData != null) {
                            Gson gson = new Gson();
                            // The decoded payload is parsed as a TokenResponse, which supplies
                            // both the session token and the location id that the rest of the
                            // chain needs.
                            TokenResponse model = gson.fromJson(DateUtils.INSTANCE.decodeString(encodedData), TokenResponse.class);
                            Intrinsics.checkNotNullExpressionValue(model, "Gson().fromJson(BuilderM…okenResponce::class.java)");
                            String tToken = model.getTId();
                            // With no token in the response, nothing further happens: getLocation
                            // is not called and the cart is left as it is. Only the progress is
                            // hidden.
                            if (tToken != null) {
                                AppSession.Companion companion = AppSession.Companion;
                                // The token is written into the shared order data so that later
                                // screens use this session's token.
                                companion.getOrderdata().setTId(model.getTId());
                                // getLocation is given the token from this response, not the fixed
                                // app token. A location id that is missing in the response is
                                // passed on as null.
                                orderPresenter.getLocation(tToken, mobileUrl, model.getLocationId(), orderId);
                                // The cart and suggestions are replaced with empty ones when the
                                // cart has no location, or when its location differs from the
                                // token's location. For example, cart 12 with token location 15
                                // resets both, while 15 and 15 keeps the cart.
                                if (companion.getCartdata().getLocationId() != null) {
                                    Long cartlocationId = companion.getCartdata().getLocationId();
                                    Long locationId = model.getLocationId();

                                    // A missing token location is compared as 0, so any existing
                                    // cart with a non-zero location is reset.
                                    if (locationId == null) {
                                        locationId =Long.valueOf(0L);
                                    }
                                    if (cartlocationId == null || cartlocationId.longValue() != locationId.longValue()) {
                                        companion.setCartdata(new CartData());
                                        companion.setSuggestion(new SuggestionData());
                                    }
                                } else {
                                    companion.setCartdata(new CartData());
                                    companion.setSuggestion(new SuggestionData());
                                }
                            }
                        }

                    } else {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage(message);
                    }
                }
                orderPresenter.hideProgress();
            }, e -> {

                // The null check on the throwable is defensive; the handler only hides progress
                // and shows the error message when there is one.
                OrderPresenter.this.hideProgress();
                if (e != null) {
                    String message = e.getMessage();
                    if (message != null) {
                        ((OrderNavigator) OrderPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
        } else {
            OrderNavigator navigator = (OrderNavigator) getNavigator();

            String string = getContext().getString(R.string.warning_no_internet);
            Intrinsics.checkNotNullExpressionValue(string,"getContext().getString(R…ring.warning_no_internet)");
            navigator.showFeedbackMessage(string);
        }
    }

    /**
     * Sends the filled-in rating request. It is stamped with the fixed app token from AppConfig,
     * not the session token from getToken.
     */
    public final void submitFeedBack(FeedbackRequest feedbackrequest) {
        Intrinsics.checkNotNullParameter(feedbackrequest,"feedbackrequest");
        if (getApplicationUtility().isInternetConnected()) {
            showProgress();
            feedbackrequest.setTid(AppConfig.INSTANCE.getAPPTOKEN());
            DateUtils dateUtils = DateUtils.INSTANCE;
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Pretty printing only changes whitespace in the JSON before it is encoded; the server
            // receives the same fields either way.
            gsonBuilder.setPrettyPrinting();
            String order = gsonBuilder.create().toJson(feedbackrequest);
            Intrinsics.checkNotNullExpressionValue(order,"GsonBuilder().setPrettyP…).toJson(feedbackrequest)");
            String data = dateUtils.encodeString(order);
            getCompositeDisposable().add(getApplicationRequest().savefeedBack(new EncryptedRequest(data)).doOnSuccess(response -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                Intrinsics.checkNotNullParameter(responce,"responce");
                OrderPresenter orderPresenter = OrderPresenter.this;
                // On success the navigator is told the rating was stored before the thank-you
                // message is shown. No response data is read.
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    ((OrderNavigator) orderPresenter.getNavigator()).onSubmitRate();
                    ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage("Thanks For Your Rate");
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage(message);
                    }
                }
                orderPresenter.hideProgress();
            }, e -> {
                OrderPresenter.this.hideProgress();
                if (e != null) {
                    String message = e.getMessage();

                    if (message != null) {
                        ((OrderNavigator) OrderPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
        } else {
            OrderNavigator navigator = (OrderNavigator) getNavigator();

            String string = getContext().getString(R.string.warning_no_internet);
            Intrinsics.checkNotNullExpressionValue(string,"getContext().getString(R…ring.warning_no_internet)");
            navigator.showFeedbackMessage(string);
        }
    }

    /**
     * Last step of the chain, reached only from getLocation's success handler. It fetches the
     * order by id using the session token and hands the parsed OrderInfoModel to the screen.
     * Unlike the other calls it never shows progress, but it still hides it when it finishes.
     */
    private final void getOrderDetail(Long orderId, String tId) {
        if (getApplicationUtility().isInternetConnected()) {

            OrderRequest orderrequest = new OrderRequest();
            // Uses the token passed down from getToken, so the order is read in the same session
            // as the location.
            orderrequest.setTId(tId);
            OrderIdData orderId1 = new OrderIdData();
            orderId1.setOrderId(orderId);
            orderrequest.setData(orderId1);

            DateUtils dateUtils = DateUtils.INSTANCE;
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.setPrettyPrinting();
            String orderrequestStr = gsonBuilder.create().toJson(orderrequest);
            Intrinsics.checkNotNullExpressionValue(orderrequestStr,"GsonBuilder().setPrettyP…te().toJson(orderrequest)");
            String  orderdata = dateUtils.encodeString(orderrequestStr);

            getCompositeDisposable().add(getApplicationRequest().getOrderInfo(new EncryptedRequest(orderdata)).doOnSuccess(response -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                Intrinsics.checkNotNullParameter(responce,"responce");
                OrderPresenter orderPresenter = OrderPresenter.this;
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String encodedData = responce.getData();
                        if (encodedData != null) {
                            Gson gson = new Gson();
                            // A parse failure is thrown inside the success handler rather than
                            // reported as a stream error. The screen then gets no order data.
                            OrderInfoModel prderinforesonce = gson.fromJson(DateUtils.INSTANCE.decodeString(encodedData), OrderInfoModel.class);
                            Intrinsics.checkNotNullExpressionValue(prderinforesonce, "Gson().fromJson(BuilderM…derInfoModel::class.java)");
                            ((OrderNavigator) orderPresenter.getNavigator()).onOrderInfo(prderinforesonce);
                        }
                    } else {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage(message);
                    }
                }
                // Hides the progress whether the order was shown, the payload was null, or the
                // server returned a failure status.
                orderPresenter.hideProgress();
            }, e -> {
                OrderPresenter.this.hideProgress();
                if (e != null) {
                    String message = e.getMessage();

                    if (message != null) {
                        ((OrderNavigator) OrderPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
        } else {
            OrderNavigator navigator = (OrderNavigator) getNavigator();

            String string = getContext().getString(R.string.warning_no_internet);
            Intrinsics.checkNotNullExpressionValue(string,"getContext().getString(R…ring.warning_no_internet)");
            navigator.showFeedbackMessage(string);
        }
    }

    /**
     * Builds a new list of the five rating questions on every call, in fixed order from AppConfig.
     * Each question starts with false and 0.0F, so edits to a returned list never carry over to
     * the next call.
     */
    public final ArrayList<Question> getQuestiondata() {
        ArrayList<Question> list = new ArrayList<>();
        AppConfig appConfig = AppConfig.INSTANCE;
        list.add(new Question(appConfig.getQUESTION_ONE(), false, 0.0F));
        list.add(new Question(appConfig.getQUESTION_TWO(), false, 0.0F));
        list.add(new Question(appConfig.getQUESTION_THREE(), false, 0.0F));
        list.add(new Question(appConfig.getQUESTION_FOUR(), false, 0.0F));
        list.add(new Question(appConfig.getQUESTION_FIVE(), false, 0.0F));
        return list;
    }

    /**
     * Third step: loads the restaurant details for the token's location, then prepares the session
     * cart for ordering there and starts getOrderDetail.
     */
    public final void getLocation(String tId, String mobileUrl, Long locationId, Long orderId) {
        Intrinsics.checkNotNullParameter(tId,"tId");
        Intrinsics.checkNotNullParameter(mobileUrl,"mobileUrl");
        if (getApplicationUtility().isInternetConnected()) {
            showProgress();
            TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.setTId(tId);
            TokenData tkData = new TokenData();
            tkData.setMobUrl(mobileUrl);
            tkData.setLocationId(locationId);
            // The app field is always sent as "1".
            tkData.setApp("1");
            tokenRequest.setData(tkData);
            DateUtils dateUtils = DateUtils.INSTANCE;
            String order = new GsonBuilder().create().toJson(tokenRequest);
            Intrinsics.checkNotNullExpressionValue(order,"GsonBuilder().create().toJson(token)");
            String  data = dateUtils.encodeString(order);

            // Unlike the token call, this request carries the session token tId, which was
            // obtained in getToken.
            getCompositeDisposable().add(getApplicationRequest().getLocationDetail(new EncryptedRequest(data)).doOnSuccess(response -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                Intrinsics.checkNotNullParameter(responce,"responce");
                OrderPresenter orderPresenter = OrderPresenter.this;
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData()!= null) {
                        String data1 = responce.getData();
                        if (data1 != null) {
                            Gson gson = new Gson();
                            RestaurantData model = gson.fromJson(DateUtils.INSTANCE.decodeString(data1), RestaurantData.class);
                            Intrinsics.checkNotNullExpressionValue(model, "Gson().fromJson(BuilderM…trurentModel::class.java)");
                            // The URL the chain was started with is copied onto both the parsed
                            // model and the session's restaurant, because the detail response is
                            // not relied on to carry it.
                            model.setUrlname(mobileUrl);
                            ((OrderNavigator) orderPresenter.getNavigator()).onLocation(model);
                            AppSession.Companion companion = AppSession.Companion;
                            companion.setRestrurent(model);
                            companion.getRestrurent().setUrlname(mobileUrl);
                            // Each time a location loads, the session cart is set up for a fresh
                            // order. placeOrder is set to "T", printerMsgOk to "0", and the card
                            // info is replaced with an empty CcInfo.
                            companion.getCartdata().setPlaceOrder("T");
                            companion.getCartdata().setPrinterMsgOk("0");
                            companion.getCartdata().setCcInfo(new CcInfo());
                            CartData cartdata = companion.getCartdata();

                            // A missing restaurant id is stored as location 0. The next getToken
                            // comparison then treats this cart as belonging to location 0.
                            Long locationId1 = model.getId();
                            if (locationId1 == null) {
                                locationId1=0L;
                            }
                           cartdata.setLocationId(locationId1);
                            companion.getCartdata().setRestChainId(model.getRestChainId());
                            // The order is fetched only after the session cart has been tied to
                            // this restaurant. It uses the same token and the orderId carried from
                            // getLocationMobURL.
                            orderPresenter.getOrderDetail(orderId, tId);

                        }

                    } else {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((OrderNavigator) orderPresenter.getNavigator()).showFeedbackMessage(message);
                    }
                }
                // Runs after getOrderDetail has been started, which shows no progress of its own.
                // The indicator is hidden here while the order request may still be in flight.
                orderPresenter.hideProgress();
            }, e -> {
                OrderPresenter.this.hideProgress();
                if (e != null) {
                    String message = e.getMessage();

                    if (message != null) {
                        ((OrderNavigator) OrderPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }
                }
            }));
        } else {
            OrderNavigator navigator = (OrderNavigator) getNavigator();

            String string = getContext().getString(R.string.warning_no_internet);
            Intrinsics.checkNotNullExpressionValue(string,"getContext().getString(R…ring.warning_no_internet)");
            navigator.showFeedbackMessage(string);
        }
    }
}
