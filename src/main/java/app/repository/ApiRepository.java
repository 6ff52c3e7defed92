/*
 * Forwards each call unchanged to the ApiService given at construction, so callers depend on this
 * class instead of the service. Every method takes an EncryptedRequest and returns the service's
 * Single<ApiResponse> as it is. No caching, retry, threading or error mapping is added here, so
 * how and when a request runs is decided by the service and by whoever subscribes.
 */
package app.repository;

import app.config.ApiResponse;
import app.config.api.EncryptedRequest;

import io.reactivex.Single;

public final class ApiRepository {
    /**
     * Set once by the constructor and used by every method below. Each method is a one-line
     * pass-through, so exposing another service call means adding one more method of the same
     * shape.
     */
    private ApiService api;

    public ApiRepository(ApiService api) {
        this.api = api;
    }

    /**
     * Like every method here, this returns the service's Single itself. Scheduling, error handling
     * and reading the ApiResponse are left to the subscriber.
     */
    public final Single<ApiResponse> CheckAccountExists(EncryptedRequest postdata) {
        return api.CheckAccountExists(postdata);
    }

    public final Single<ApiResponse> DoLoginByCustId(EncryptedRequest postdata) {
        return api.DoLoginByCustId(postdata);
    }

    public final Single<ApiResponse> LogoutByCustId(EncryptedRequest postData) {
        return api.LogoutByCustId(postData);
    }

    public final Single<ApiResponse> checkGoogleAccountExists(EncryptedRequest postdata) {
        return api.checkGoogleAccountExists(postdata);
    }

    public final Single<ApiResponse> doFBLogin(EncryptedRequest postdata) {
        return api.doFBLogin(postdata);
    }

    public final Single<ApiResponse> doGoogleLogin(EncryptedRequest postdata) {
        return api.doGoogleLogin(postdata);
    }

    public final Single<ApiResponse> doLogin(EncryptedRequest postdata) {
        return api.doLogin(postdata);
    }

    public final Single<ApiResponse> getChainDetail(EncryptedRequest postdata) {
        return api.getChainDetail(postdata);
    }

    public final Single<ApiResponse> getCustOrderHistory(EncryptedRequest postdata) {
        return api.getCustOrderHistory(postdata);
    }

    public final Single<ApiResponse> getLastOrder(EncryptedRequest postdata) {
        return api.getLastOrder(postdata);
    }

    public final Single<ApiResponse> getLocationDetail(EncryptedRequest postdata) {
        return api.getLocationDetail(postdata);
    }

    public final Single<ApiResponse> getLocationMobURL(EncryptedRequest postdata) {
        return api.getLocationMobURL(postdata);
    }

    public final Single<ApiResponse> getMenu(EncryptedRequest postdata) {
        return api.getMenu(postdata);
    }

    public final Single<ApiResponse> getOrderInfo(EncryptedRequest postdata) {
        return api.getOrderInfo(postdata);
    }

    public final Single<ApiResponse> getToken(EncryptedRequest postdata) {
        return api.getToken(postdata);
    }

    public final Single<ApiResponse> getUserCoupons(EncryptedRequest postdata) {
        return api.getUserCoupons(postdata);
    }

    public final Single<ApiResponse> loginByGlobleUserId(EncryptedRequest postdata) {
        return api.loginByGlobleUserId(postdata);
    }

    public final Single<ApiResponse> newUser(EncryptedRequest postdata) {
        return api.newUser(postdata);
    }

    public final Single<ApiResponse> resetPasswordOTP(EncryptedRequest postdata) {
        return api.resetPasswordOTP(postdata);
    }

    public final Single<ApiResponse> saveFCMByCustId(EncryptedRequest postData) {
        return api.saveFCMByCustId(postData);
    }

    public final Single<ApiResponse> savefeedBack(EncryptedRequest postdata) {
        return api.savefeedBack(postdata);
    }

    public final Single<ApiResponse> sendForgetPasswordOTP(EncryptedRequest postdata) {
        return api.sendForgetPasswordOTP(postdata);
    }

    public final Single<ApiResponse> sendSignupOTP(EncryptedRequest postdata) {
        return api.sendSignupOTP(postdata);
    }

    public final Single<ApiResponse> setTempOrder(EncryptedRequest postdata) {
        return api.setTempOrder(postdata);
    }

    public final Single<ApiResponse> setUserAddress(EncryptedRequest postdata) {
        return api.setUserAddress(postdata);
    }

    public final Single<ApiResponse> startOrder(EncryptedRequest postdata) {
        return api.startOrder(postdata);
    }

    /**
     * Last of the pass-throughs. The class keeps no state besides api.
     */
    public final Single<ApiResponse> updateCoupon(EncryptedRequest postdata) {
        return api.updateCoupon(postdata);
    }
}
