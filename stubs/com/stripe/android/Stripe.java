// Stand-in for com.stripe.android.Stripe (the Stripe Android SDK, not served by any registry
// here). Payment can't be had here, so no payment method is created unless a test approves
// payments: every request is answered with an error through the callback, and no purchase passes.
package com.stripe.android;

import android.content.Context;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.util.UUID;

public class Stripe {

    // Unpaid unless a test's own call approves; nothing in the app sets it.
    private static boolean approved;

    /** For tests only: let payments (card and Google Pay) pass or not. */
    public static void setApproved(boolean approved) {
        Stripe.approved = approved;
    }

    public static boolean isApproved() {
        return approved;
    }

    public Stripe(Context context, String publishableKey) {
    }

    public void createPaymentMethod(PaymentMethodCreateParams paymentMethodCreateParams,
                                    String idempotencyKey, String stripeAccountId,
                                    ApiResultCallback<PaymentMethod> callback) {
        // Calls back at once, on the caller's thread, with no network request.
        if (approved) {
            callback.onSuccess(new PaymentMethod("pm_" + UUID.randomUUID()));
        } else {
            callback.onError(new Exception("Card payments are not available."));
        }
    }
}
