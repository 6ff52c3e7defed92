/*
 * A Retrofit interface that Retrofit implements at runtime. Each method returns an RxJava Single,
 * so the request runs only when the Single is subscribed, and it emits either exactly one
 * ApiResponse or one error. Every method takes the same EncryptedRequest body type, so what a call
 * means depends only on its path.
 */
package app.repository;

import app.config.ApiResponse;
import app.config.api.EncryptedRequest;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's remote API. Every call posts an EncryptedRequest to the path named after the method,
 * relative to AppConfig.BASE_URL, and answers with an ApiResponse.
 */
public interface ApiService {

    @POST("CheckAccountExists")
    Single<ApiResponse> CheckAccountExists(@Body EncryptedRequest postdata);

    @POST("DoLoginByCustId")
    Single<ApiResponse> DoLoginByCustId(@Body EncryptedRequest postdata);

    @POST("LogoutByCustId")
    Single<ApiResponse> LogoutByCustId(@Body EncryptedRequest postdata);

    @POST("checkGoogleAccountExists")
    Single<ApiResponse> checkGoogleAccountExists(@Body EncryptedRequest postdata);

    @POST("doFBLogin")
    Single<ApiResponse> doFBLogin(@Body EncryptedRequest postdata);

    @POST("doGoogleLogin")
    Single<ApiResponse> doGoogleLogin(@Body EncryptedRequest postdata);

    @POST("doLogin")
    Single<ApiResponse> doLogin(@Body EncryptedRequest postdata);

    @POST("getChainDetail")
    Single<ApiResponse> getChainDetail(@Body EncryptedRequest postdata);

    @POST("getCustOrderHistory")
    Single<ApiResponse> getCustOrderHistory(@Body EncryptedRequest postdata);

    @POST("getLastOrder")
    Single<ApiResponse> getLastOrder(@Body EncryptedRequest postdata);

    @POST("getLocationDetail")
    Single<ApiResponse> getLocationDetail(@Body EncryptedRequest postdata);

    @POST("getLocationMobURL")
    Single<ApiResponse> getLocationMobURL(@Body EncryptedRequest postdata);

    @POST("getMenu")
    Single<ApiResponse> getMenu(@Body EncryptedRequest postdata);

    @POST("getOrderInfo")
    Single<ApiResponse> getOrderInfo(@Body EncryptedRequest postdata);

    @POST("getToken")
    Single<ApiResponse> getToken(@Body EncryptedRequest postdata);

    @POST("getUserCoupons")
    Single<ApiResponse> getUserCoupons(@Body EncryptedRequest postdata);

    /**
     * Path strings are sent exactly as written, spelling included, so editing one changes the
     * endpoint that is called.
     */
    @POST("loginByGlobleUserId")
    Single<ApiResponse> loginByGlobleUserId(@Body EncryptedRequest postdata);

    @POST("newUser")
    Single<ApiResponse> newUser(@Body EncryptedRequest postdata);

    @POST("resetPasswordOTP")
    Single<ApiResponse> resetPasswordOTP(@Body EncryptedRequest postdata);

    @POST("saveFCMByCustId")
    Single<ApiResponse> saveFCMByCustId(@Body EncryptedRequest postdata);

    @POST("savefeedBack")
    Single<ApiResponse> savefeedBack(@Body EncryptedRequest postdata);

    @POST("sendForgetPasswordOTP")
    Single<ApiResponse> sendForgetPasswordOTP(@Body EncryptedRequest postdata);

    @POST("sendSignupOTP")
    Single<ApiResponse> sendSignupOTP(@Body EncryptedRequest postdata);

    @POST("setTempOrder")
    Single<ApiResponse> setTempOrder(@Body EncryptedRequest postdata);

    @POST("setUserAddress")
    Single<ApiResponse> setUserAddress(@Body EncryptedRequest postdata);

    @POST("startOrder")
    Single<ApiResponse> startOrder(@Body EncryptedRequest postdata);

    @POST("updateCoupon")
    Single<ApiResponse> updateCoupon(@Body EncryptedRequest postdata);
}
