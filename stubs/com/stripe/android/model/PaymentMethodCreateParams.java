// Stand-in for com.stripe.android.model.PaymentMethodCreateParams (the Stripe Android SDK, not
// served by any registry here). The app only passes it on to Stripe.createPaymentMethod and
// reads nothing from it, so it carries nothing.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {
}
