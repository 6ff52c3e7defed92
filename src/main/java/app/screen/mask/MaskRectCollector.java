/*
 * Acts as a one-argument function that is applied to child views, and keeps the visible child with
 * the highest Z among those that pass ViewUtils.matches for the captured mode and flags. The
 * caller owns the two shared refs: it starts highestZ as null, applies this to each child, and
 * then reads topView.
 */
package app.screen.mask;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MaskRectCollector extends Lambda implements Function1 {
  public final int $flags;
  public final Ref.ObjectRef<Float> $highestZ;
  public final int $mode;
  public final Ref.ObjectRef<View> $topView;

  public MaskRectCollector(int mode, int flags, Ref.ObjectRef highestZ, Ref.ObjectRef topView) {
    super(1);
    this.$mode = mode;
    this.$flags = flags;
    this.$highestZ = highestZ;
    this.$topView = topView;
  }

  @Override
  public Object invoke(Object obj) {

    View view = (View) obj;

    Intrinsics.checkParameterIsNotNull(view, "child");
    if (ViewUtils.INSTANCE.matches(this.$mode, this.$flags, view) && view.getVisibility() == 0) {

      if (this.$highestZ.element != null) {

        // The >= means a later child wins a Z tie. For example, two matching children both at Z
        // 4.0 leave the second one in topView.
        if (view.getZ() >= this.$highestZ.element) {

          this.$highestZ.element = view.getZ();
          this.$topView.element = view;

        }
      } else {
        this.$highestZ.element = view.getZ();
        this.$topView.element = view;

      }

    }

    return Unit.INSTANCE;
  }
}
