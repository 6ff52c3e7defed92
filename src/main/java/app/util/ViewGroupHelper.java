package app.util;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

/**
 * Runs an action on each direct child of a view group, in drawing order.
 */
public final class ViewGroupHelper {
    private ViewGroupHelper() {
    }

    public static void forEachChild(ViewGroup group, Function1 action) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child reaches the action as a View, untyped through the raw Function1.
            action.invoke(group.getChildAt(i));
        }
    }
}
