// Stand-in for com.github.aakira.expandablelayout.ExpandableLinearLayout (the ExpandableLayout
// library, not served by any registry here). The app only declares and casts this view in its
// bindings, so it is a plain LinearLayout that layouts can inflate.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Cannot expand or collapse, unlike the library's view.
 */
public class ExpandableLinearLayout extends LinearLayout {

    public ExpandableLinearLayout(Context context) {
        super(context);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
