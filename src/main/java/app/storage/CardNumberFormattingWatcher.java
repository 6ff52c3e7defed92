/*
 * Formats a card-number text field as the user types, and offers a helper that adds the same
 * spacing to a raw string. Only afterTextChanged edits the text; the other two callbacks do
 * nothing beyond their null checks. CardFormatter is reached through the static Companion field.
 */
package app.storage;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CardNumberFormattingWatcher implements TextWatcher {

    public  static final char space = (char) 32;


    // Keeps the input in groups of four digits separated by single spaces.
    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");

        // A length that is a multiple of five means the last character sits where a separator
        // belongs, for example index 4 in a five-character text.
        if (editable.length() > 0 && editable.length() % 5 == 0) {

            int c = editable.charAt(editable.length() - 1);

            if (space == c) {

                // Removes a space typed or left at a separator position, e.g. "1234 " becomes
                // "1234". The new length is not a multiple of five, so the next block is skipped.
                editable.delete(editable.length() - 1, editable.length());
            }
        }

        if (editable.length() > 0 && editable.length() % 5 == 0) {
            int c = editable.charAt(editable.length() - 1);

            // Allows at most three separators. "1234 5678 90123" splits into three groups, so it
            // becomes "1234 5678 9012 3"; a fourth group splits into four and no separator is
            // added. Editing the Editable here re-runs this watcher, but the new length is not a
            // multiple of five, so nothing further changes.
            if (Character.isDigit(c) && TextUtils.split(editable.toString(), space + "").length <= 3) {
                editable.insert(editable.length() - 1, space + "");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        Intrinsics.checkNotNullParameter(s, "s");

    }

    public static  final CardFormatter Companion = new CardFormatter(null);


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        Intrinsics.checkNotNullParameter(s, "s");


    }

    public static final class CardFormatter {
        private CardFormatter() {
        }

        // Inserts a space after the 4th, 8th and 12th character.
        public final String getCardWithSpaces(String cn) {

            Intrinsics.checkNotNullParameter(cn, "cardNumber");

            StringBuilder sb = new StringBuilder();
            for (int i = 0, length = cn.length() - 1; i <= length; i++) {
                sb.append(cn.charAt(i));

                // "1234567890123456" becomes "1234 5678 9012 3456"; an input of exactly 12
                // characters ends with a trailing space.
                if (i > 0 && (i == 3 || i == 7 || i == 11)) {
                    sb.append(space);
                }
            }

            String sss = sb.toString();

            Intrinsics.checkNotNullExpressionValue(sss, "builder.toString()");

            return sss;
        }

        public CardFormatter(DefaultConstructorMarker marker) {
            this();
        }
    }
}
