// Stand-in for com.stripe.android.model.PaymentMethod (the Stripe Android SDK, not served by any
// registry here): the created payment method, of which the app reads the id.
package com.stripe.android.model;

public final class PaymentMethod {

    private final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
