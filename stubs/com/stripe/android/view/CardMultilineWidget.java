// Stand-in for com.stripe.android.view.CardMultilineWidget (the Stripe Android SDK, not served by
// any registry here). The app only declares and casts this view in its bindings, so it is a plain
// LinearLayout that layouts can inflate.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CardMultilineWidget extends LinearLayout {

    public CardMultilineWidget(Context context) {
        super(context);
    }

    public CardMultilineWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
