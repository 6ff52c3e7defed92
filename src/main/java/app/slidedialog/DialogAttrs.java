package app.slidedialog;

import com.mayasmexicanrestaurant.R;

/**
 * The theme attributes SlideUpDialog reads from its theme. Their order, by index, is height,
 * cancelable, canceled on touch outside, dim amount, show duration, show interpolator, dismiss
 * duration and dismiss interpolator (declare-styleable SlideUpDialog in values/attrs.xml, whose ids
 * ascend in that order).
 */
public final class DialogAttrs {
    /**
     * Index constants used with this array must change whenever the styleable gains or loses an
     * entry.
     */
    public static final int[] attrs = R.styleable.SlideUpDialog;

    private DialogAttrs() {
    }
}
