/*
 * Maps the order-item card layout onto the six views NgoItemBinding exposes: a wrapper layout,
 * code and name text views, an item image, an animation container and a Lottie animation view.
 * Nothing flows through the binding itself: setVariable ignores its input and executeBindings just
 * clears mDirtyFlags. Callers fill the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.mayasmexicanrestaurant.R;

public class OrderItemBinding extends NgoItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id is paired with its slot in the bindings array; slot 0 is the root MaterialCardView,
    // located by its binding tag.
    sViewsWithIds.put(R.id.mainlayout, 1);
    sViewsWithIds.put(R.id.itemImage, 2);
    sViewsWithIds.put(R.id.animatelay, 3);
    sViewsWithIds.put(R.id.ngoAnimation, 4);
    sViewsWithIds.put(R.id.nameofitems, 5);
    sViewsWithIds.put(R.id.codeTV, 6);
  }

  @NonNull
  private final MaterialCardView cardView;

  private long mDirtyFlags = -1L;

  public OrderItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover indices 0 to 6: the root and the six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super constructor's parameter order, not slot order: slot 3 comes first
    // and slot 1 fourth. Both text views share a type, so swapping slots 5 and 6 would still
    // compile but show the code and name in the wrong views.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (AppCompatTextView) bindings[5]
        , (LottieAnimationView) bindings[4]
        );
    this.cardView = (MaterialCardView) bindings[0];
    // The root's binding tag is only needed during mapping, so it is cleared once the view is
    // captured.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Starts true because mDirtyFlags begins at -1, and turns false once executeBindings has run.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
