/*
 * Turns two button clicks on the applied-coupon layout into DiscountPresenter calls. The
 * constructor maps an 8-slot view array, passes the id-keyed views up to AppliedCoupenBinding and
 * keeps the root and the slot-2 button locally. It also creates one ClickCallback per button, with
 * source ids 1 and 2. The first executeBindings after invalidateAll attaches those callbacks. Each
 * click is then dispatched through _internalCallbackOnClick using the presenter held at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;

public class AppliedCoupenBindingImpl extends AppliedCoupenBinding implements ClickCallback.ClickHandler {
  
  /**
   * Works in two steps. First the source id picks the action and takes a snapshot of the
   * presenter; then the action runs only if the id was known and the presenter is non-null. For
   * example, tapping goback sends sourceId 1, so listenerSetValue becomes 1 and onBack runs. An
   * unknown id leaves listenerSetValue at 0 and nothing is called.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    int id = 0;
    int listenerSetValue = 0;
    app.discount.DiscountPresenter viewModelClick = null;
    id = sourceId;
    switch(id) {
      case (1) :
        listenerSetValue = 1;
        viewModelClick = mAppliedCoupenViewModel;
        break;
      case (2) :
        listenerSetValue = 2;
        viewModelClick = mAppliedCoupenViewModel;
        break;
    }
    // If no presenter is set, the click is dropped without error.
    if ((listenerSetValue != 0) && (viewModelClick != null)) {
      switch(listenerSetValue) {
        case (1) :
          viewModelClick.onBack();
          break;
        case (2) :
          viewModelClick.searchCoupon();
          break;
      }
    }
  }
  
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  
  static {
    // Slots 0 to 2 are not in this id map. They are the root layout, goback and mboundView2, whose
    // tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.promotext, 3);
    sViewsWithIds.put(com.karumi.dexter.R.id.message, 4);
    sViewsWithIds.put(R.id.recycleCoupen, 5);
    sViewsWithIds.put(R.id.dicmessage, 6);
    sViewsWithIds.put(R.id.recycleDisc, 7);
  }
  
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final AppCompatButton mboundView2;
  
  public AppliedCoupenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots cover indexes 0 to 7, matching the highest mapped slot, 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private AppliedCoupenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        );
    this.goback.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new ClickCallback(this, 1);
    mCallback68 = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This leaves only bit 1 set, and that is the bit that attaches both listeners.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 2 is the only variable id handled; any other id returns false.
    if (2 == variableId) {
      setAppliedCoupenViewModel((app.discount.DiscountPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppliedCoupenViewModel(@Nullable app.discount.DiscountPresenter AppliedCoupenViewModel) {
    this.mAppliedCoupenViewModel = AppliedCoupenViewModel;
    synchronized(this) {
      // executeBindings never tests bit 0, so swapping the presenter does not touch the views. The
      // click handler picks up the new value on its next run.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any flag set during this pass for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x2L) != 0) {

        this.goback.setOnClickListener(mCallback67);
        this.mboundView2.setOnClickListener(mCallback68);
    }
  }
  // callback impls
  @Nullable
  private final android.view.View.OnClickListener mCallback67;
  @Nullable
  private final android.view.View.OnClickListener mCallback68;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): appliedCoupenViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
