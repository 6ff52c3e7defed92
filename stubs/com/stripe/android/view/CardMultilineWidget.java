// Stand-in for com.stripe.android.view.CardMultilineWidget (the Stripe Android SDK, not served by
// any registry here). A plain LinearLayout that layouts can inflate; the cart reads the card's
// parameters from it, which Stripe (the stand-in) only passes on.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stripe.android.model.PaymentMethodCreateParams;

public class CardMultilineWidget extends LinearLayout {

    public CardMultilineWidget(Context context) {
        super(context);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaymentMethodCreateParams getPaymentMethodCreateParams() {
        // Never null, even with no valid card.
        return new PaymentMethodCreateParams();
    }
}
