// Stand-in for com.stripe.android.Stripe (the Stripe Android SDK, not served by any registry
// here). Payment can't be had here, so no payment method is ever created: every request is
// answered with an error through the callback, and no purchase passes.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

public class Stripe {

    public Stripe(Context context, String publishableKey) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams paymentMethodCreateParams,
                                    String idempotencyKey, String stripeAccountId,
                                    ApiResultCallback<PaymentMethod> callback) {
        callback.onError(new Exception("Card payments are not available."));
    }
}
