/*
 * Maps the message dialog layout onto the title, message, cancel and ok views that
 * SecondAlertDialogBinding exposes. No data or click wiring happens here: setVariable stores
 * nothing, and executeBindings only clears mDirtyFlags. Text and click handlers must therefore be
 * set on the exposed views by the caller.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public class DialogMessageBinding extends SecondAlertDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The value is the slot in the bindings array; slot 0 is the root CardView, found by its tag
    // rather than by id.
    sViewsWithIds.put(R.id.titel, 1);
    sViewsWithIds.put(R.id.msg, 2);
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.ok, 4);
  }

  @NonNull
  private final CardView cardView;

  private long mDirtyFlags = -1L;

  public DialogMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover the root plus the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super constructor's parameter order differs from the slot order, and cancel and ok share
    // a type, so a swapped index would compile but bind the wrong button.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatButton) bindings[4]
        , (AppCompatTextView) bindings[1]
        );
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    setRootTag(root);
    // The only effect of the pass this schedules is clearing the flag, after which
    // hasPendingBindings returns false.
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
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id even though no variable is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
