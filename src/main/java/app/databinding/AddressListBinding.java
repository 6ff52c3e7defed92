/*
 * Connects the change-address screen to a ChangeAddressViewModel: clicks on the back image and the
 * add button are forwarded to back() and addNewAddrss(). mDirtyFlags holds the pending work: 0x1
 * marks a newly set view model and 0x2 a full invalidate. executeBindings acts only on 0x2, so
 * listeners are attached by the pass that construction schedules, and changing the view model
 * never re-attaches them. Each click reads mChangeaddressViewModel at that moment, so a view model
 * set after binding still receives clicks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;
import app.generated.callback.ClickCallback;
import app.core.ui.changeaddress.ChangeAddressViewModel;

public class AddressListBinding extends ChangeAddressBinding implements ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is a slot in the bindings array. Slots 3 and 4 are found by id here, while slots
    // 0 to 2 are found by binding tag, which is why only those get setTag(null) below.
    sViewsWithIds.put(R.id.addressrecycle, 3);
    sViewsWithIds.put(com.karumi.dexter.R.id.message, 4);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final AppCompatButton addButton;

  @Nullable
  private final View.OnClickListener backClickListener;

  @Nullable
  private final View.OnClickListener addClickListener;

  private long mDirtyFlags = -1L;

  public AddressListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the array size, one past the highest slot index, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[4]
        );
    // The binding tags are needed only while mapBindings locates the views, so they are cleared
    // once the views are captured.
    this.back.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addButton = (AppCompatButton) bindings[2];
    this.addButton.setTag(null);
    setRootTag(root);
    // listeners
    backClickListener = new ClickCallback(this, 1);
    addClickListener = new ClickCallback(this, 2);
    // Must come after the listeners are created, since the pass it schedules is what attaches
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
        // reads 0x1 anyway.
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
    // 5 is the variable id for changeaddressViewModel; any other id returns false to report the
    // variable was not handled.
    if (5 == variableId) {
        setChangeaddressViewModel((ChangeAddressViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChangeaddressViewModel(@Nullable ChangeAddressViewModel changeaddressViewModel) {
    this.mChangeaddressViewModel = changeaddressViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // The rebind this schedules sees only 0x1, so it leaves the listeners as they are; they
    // already read the new field at click time.
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so nothing here triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a flag raised while bindings run schedules
      // a new pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.back.setOnClickListener(backClickListener);
        this.addButton.setOnClickListener(addClickListener);
    }
  }

  // Dispatches a click to the view model by the listener's source id
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    ChangeAddressViewModel changeaddressViewModel = mChangeaddressViewModel;
    boolean changeaddressViewModelJavaLangObjectNull = false;

    // A click before any view model is set, or after it is set to null, is ignored.
    changeaddressViewModelJavaLangObjectNull = (changeaddressViewModel) != (null);
    if (changeaddressViewModelJavaLangObjectNull) {
      switch(sourceId) {
        case 2: {
          changeaddressViewModel.addNewAddrss();
          break;
        }
        case 1: {
          changeaddressViewModel.back();
          break;
        }
      }
    }
  }
}
