// Stand-in for com.stripe.android.PaymentConfiguration (the Stripe Android SDK, not served by any
// registry here). Payment can't be had here: init only keeps the publishable key it is given.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {

    private static String publishableKey;

    private PaymentConfiguration() {
    }

    public static void init(Context context, String publishableKey) {
        // The key is kept only in memory, and the context is ignored.
        PaymentConfiguration.publishableKey = publishableKey;
    }
}
