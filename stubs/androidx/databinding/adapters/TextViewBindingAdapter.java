/*
 * Stand-in for the androidx data-binding runtime, which no registry serves here: the text setter
 * that generated bindings call, which leaves the view alone when the text has not changed (so the
 * cursor and selection of an edited field are kept).
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (TextUtils.isEmpty(text) && TextUtils.isEmpty(oldText)) {
            return;
        }
        if (text != null && oldText != null && TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
