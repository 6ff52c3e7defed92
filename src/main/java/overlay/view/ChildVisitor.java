/*
 * Adapts collectVisibleViews into a one-argument Kotlin function, so that a per-child iterator can
 * call it. Each invocation recurses into one child view and reuses the output list, parent clip
 * rect and filter captured at construction.
 */
package overlay.view;

import android.graphics.Rect;
import android.view.View;

import sdk.storage.render.ViewFilter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChildVisitor extends Lambda implements Function1 {
    public final Rect clipRect;
    public final ViewFilter filter;
    public final List views;

    @Override
    public Object invoke(Object child) {
        View childView = (View) child;
        ViewUtilsKt.collectVisibleViews(childView, this.views, this.clipRect, this.filter);
        return Unit.INSTANCE;
    }

    public ChildVisitor(List list, Rect rect, ViewFilter viewFilter) {
        super(1);
        this.views = list;
        this.clipRect = rect;
        this.filter = viewFilter;
    }
}
