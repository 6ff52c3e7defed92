// Stand-in for com.stripe.android.ApiResultCallback (the Stripe Android SDK, not served by any
// registry here): the callback CheckoutPresenter gives to Stripe.createPaymentMethod.
package com.stripe.android;

public interface ApiResultCallback<ResultType> {

    void onSuccess(ResultType result);

    void onError(Exception e);
}
