package app.screen.mask;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Finds the visible child under a touch point: candidate is the last such child, hit the one on
 * top (highest Z, later children winning ties).
 */
public final class TouchTargetVisitor extends Lambda implements Function1 {
    public final int x;
    public final int y;
    public final Ref.ObjectRef<View> candidate;
    public final Ref.ObjectRef<View> hit;

    public TouchTargetVisitor(int x, int y, Ref.ObjectRef<View> candidate, Ref.ObjectRef<View> hit) {
        super(1);
        this.x = x;
        this.y = y;
        this.candidate = candidate;
        this.hit = hit;
    }

    @Override
    public Object invoke(Object obj) {
        View child = (View) obj;
        // The rect is in screen coordinates, so x and y must be too; hidden and gone children
        // never match.
        if (child.getVisibility() == View.VISIBLE && ViewUtils.getViewRect(child).contains(x, y)) {
            // Overwritten by each matching child, so after the walk it holds the last one.
            candidate.element = child;
            // The >= lets a later child of equal Z replace an earlier one.
            if (hit.element == null || child.getZ() >= hit.element.getZ()) {
                hit.element = child;
            }
        }
        return Unit.INSTANCE;
    }
}
