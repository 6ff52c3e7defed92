/*
 * Supplies the navigator with a chain's restaurant locations, keeping only those marked active and
 * not unlinked from the portal. getLocation first tries the region JSON cached in preferences. If
 * nothing usable is cached, getToken fetches a tId, rewrites the same TokenRequest into a chain
 * request, and calls getChainLocation. getChainLocation decodes the RegionData, caches it for
 * later getLocation calls, filters it and passes the result to updateRestrauent. Both network
 * calls show progress before subscribing and hide it in their success and error handlers.
 */
package app.home.location;

import android.content.Context;

import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.config.AppConfig;
import app.config.base.BaseViewModel;
import app.config.api.EncryptedRequest;
import app.config.session.AppSession;
import com.ordering.app.data.remote.token.TokenData;
import com.ordering.app.data.remote.token.TokenRequest;
import com.ordering.app.data.remote.token.TokenResponse;
import app.restaurant.model.RegionData;
import app.restaurant.model.Restaurant;
import app.repository.ApiRepository;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;
import app.util.CommonUtils;

import kotlin.text.StringsKt;

public final class ChainLocationPresenter extends BaseViewModel {
    /**
     * Passes all dependencies to BaseViewModel, whose accessors supply preferences, context,
     * schedulers and the repository used below.
     */
    public ChainLocationPresenter(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);
    }

    /**
     * Expects a request already carrying a tId and chain id, as built by getToken. It fetches
     * chain details on the io scheduler and handles the reply on the ui scheduler.
     */
    public final void getChainLocation(TokenRequest token) {
        if (!getApplicationUtility().isInternetConnected()) {
            ChainLocationNavigator navigator = (ChainLocationNavigator) getNavigator();
            String warning = getContext().getString(R.string.warning_no_internet);
            navigator.showFeedbackMessage(warning);
        } else {
            showProgress();
            // The request object is serialised and encoded by CommonUtils.encodeJson before being
            // wrapped in an EncryptedRequest.
            String endeCodeToken = CommonUtils.encodeJson(token, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            getCompositeDisposable().add(getApplicationRequest().getChainDetail(new EncryptedRequest(endeCodeToken)).doOnSuccess(responce -> {
            }).subscribeOn(getScheduleProvider().io()).observeOn(getScheduleProvider().ui()).subscribe(responce -> {
                ChainLocationPresenter.this.hideProgress();
                // The status is compared ignoring case; anything but "S" shows the server message
                // if one is present.
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            // The encoded data string is decoded into RegionData before anything
                            // is cached or filtered.
                            Object regionList = CommonUtils.decodeJson(DateUtils.INSTANCE, data, new Gson(), RegionData.class, "Gson().fromJson(\n       \u2026                        )");
                            RegionData region = (RegionData) regionList;
                            // The whole unfiltered region is cached, so getLocation must reapply
                            // the same filter when it reads it back.
                            String json = (new Gson()).toJson(region);
                            ChainLocationPresenter.this.getApplicationSharePref().setLocalRestrurent(json);
                            // With a null location list the cache is still written but the
                            // navigator is not called.
                            Iterable locationList = region.getLocationList();
                            if (locationList != null) {
                                // keep only active locations that are linked to the portal
                                Collection activeLocations = new ArrayList();
                                Iterator iterator = locationList.iterator();

                                while (iterator.hasNext()) {
                                    Object element = iterator.next();
                                    Restaurant it = (Restaurant) element;
                                    // Kotlin's case-insensitive equals returns false for a null
                                    // active value. For example, "TRUE" not unlinked is kept,
                                    // while "true" unlinked or a null active value is dropped.
                                    boolean isActive = StringsKt.equals(it.getActive(), "True", true) && !it.isUnlinkedForPortal();
                                    if (isActive) {
                                        activeLocations.add(element);
                                    }
                                }

                                ((ChainLocationNavigator) ChainLocationPresenter.this.getNavigator()).updateRestrauent((List) activeLocations, region);
                            }
                        }
                    } else {
                        ((ChainLocationNavigator) ChainLocationPresenter.this.getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((ChainLocationNavigator) ChainLocationPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }

                }

            }, it -> {
                // Errors hide the progress shown at the start, then report the throwable's message
                // only if it has one.
                ChainLocationPresenter.this.hideProgress();
                if (it != null) {
                    String message = it.getMessage();
                    if (message != null) {
                        ((ChainLocationNavigator) ChainLocationPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }

                }

            }));
        }
    }

    /**
     * Gets a fresh tId and then chains into getChainLocation. It is reached only from getLocation,
     * when no usable cache exists.
     */
    private final void getToken() {
        if (!this.getApplicationUtility().isInternetConnected()) {
            ChainLocationNavigator navigator = (ChainLocationNavigator) this.getNavigator();
            String warning = this.getContext().getString(R.string.warning_no_internet);
            navigator.showFeedbackMessage(warning);
        } else {
            this.showProgress();
            // Final because the success lambda reuses this same object as the chain-details
            // request.
            final TokenRequest tokenRequest = new TokenRequest();
            tokenRequest.setAppCode(AppConfig.INSTANCE.getAPP_CODE_USA());
            tokenRequest.setMobUrl("http://www.ordering.example/?id=DemoEatery");
            TokenData tokenData = new TokenData();
            tokenData.setMobUrl("DemoEatery");
            tokenData.setTraceId("");
            tokenRequest.setData(tokenData);
            String endeCodeToken = CommonUtils.encodeJson(tokenRequest, "GsonBuilder().create().toJson(token)", DateUtils.INSTANCE);
            this.getCompositeDisposable().add(this.getApplicationRequest().getToken(new EncryptedRequest(endeCodeToken)).doOnSuccess(responce -> {
            }).subscribeOn(this.getScheduleProvider().io()).observeOn(this.getScheduleProvider().ui()).subscribe(responce -> {
                ChainLocationPresenter.this.hideProgress();
                if (StringsKt.equals(responce.getServiceStatus(), "S", true)) {
                    if (responce.getData() != null) {
                        String data = responce.getData();
                        if (data != null) {
                            Object decodedToken = CommonUtils.decodeJson(DateUtils.INSTANCE, data, new Gson(), TokenResponse.class, "Gson().fromJson(\n       \u2026                        )");
                            TokenResponse tokenResponse = (TokenResponse) decodedToken;
                            if (tokenResponse.getTId() != null) {
                                // The tId is also stored in the session order data, so other code
                                // sees the new token.
                                AppSession.Companion.getOrderdata().setTId(tokenResponse.getTId());
                                // Setting the tId and nulling the app code and mob url turns the
                                // token request into a chain request. The data object, including
                                // its earlier fields, is carried over unchanged.
                                tokenRequest.setTId(tokenResponse.getTId());
                                tokenRequest.setAppCode(null);
                                tokenRequest.setMobUrl(null);
                                TokenData requestData = tokenRequest.getData();
                                if (requestData != null) {
                                    // The null check always passes here, because tokenData was
                                    // attached before the token call.
                                    requestData.setChainId(Long.valueOf((long) 32923));
                                }
                                // Starts the second request from the ui thread; its own
                                // showProgress runs after the hideProgress above.
                                ChainLocationPresenter.this.getChainLocation(tokenRequest);
                            }
                        }
                    } else {
                        ((ChainLocationNavigator) ChainLocationPresenter.this.getNavigator()).showFeedbackMessage("Something went wrong!");
                    }
                } else {
                    String message = responce.getMessage();
                    if (message != null) {
                        ((ChainLocationNavigator) ChainLocationPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }

                }

            }, it -> {
                ChainLocationPresenter.this.hideProgress();
                if (it != null) {
                    String message = it.getMessage();
                    if (message != null) {
                        ((ChainLocationNavigator) ChainLocationPresenter.this.getNavigator()).showFeedbackMessage(message);
                    }

                }

            }));
        }
    }

    /**
     * Serves locations from the cached region when possible and otherwise falls back to the
     * network path through getToken.
     */
    public final void getLocation() {
        String region = this.getApplicationSharePref().getLocalRestrurent();
        if (region != null) {
            // An empty cached string is treated like no cache and leads to getToken.
            boolean isEmpty = region.length() == 0;

            if (!isEmpty) {
                Object json = (new Gson()).fromJson(region, RegionData.class);
                RegionData data = (RegionData) json;
                Iterable locationList = data.getLocationList();
                // A cached region with a null location list returns without notifying the
                // navigator and without refetching.
                if (locationList != null) {
                    // keep only active locations that are linked to the portal
                    Collection activeLocations = new ArrayList();
                    Iterator iterator = locationList.iterator();

                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        Restaurant it = (Restaurant) element;
                        boolean isActive = StringsKt.equals(it.getActive(), "True", true) && !it.isUnlinkedForPortal();
                        if (isActive) {
                            activeLocations.add(element);
                        }
                    }

                    List location = (List) activeLocations;
                    ((ChainLocationNavigator) this.getNavigator()).updateRestrauent(location, data);
                }

                // Returning here ensures a usable cache never triggers a network request.
                return;
            }
        }

        // Reached when the preference is null or empty.
        this.getToken();
    }
}
