// Stand-in for com.vicmikhailau.maskededittext.MaskedEditText (the MaskedEditText library, not
// served by any registry here). The app only uses EditText members on it (filters, setText,
// getText), so it is a plain AppCompatEditText that layouts can inflate.
package com.vicmikhailau.maskededittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Applies no input mask.
 */
public class MaskedEditText extends AppCompatEditText {

    public MaskedEditText(Context context) {
        super(context);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
