// Stand-in for com.mukesh.OtpView (the OTP input view library, not served by any registry here).
// The app only declares and casts this view in its bindings, so it is a plain AppCompatEditText
// that layouts can inflate.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A plain text field with none of the library's OTP behaviour.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
