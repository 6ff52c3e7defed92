/*
 * Connects its views to an OrderHistoryPresenter and routes taps on goback to that presenter's
 * onBack(). The public constructor collects views with mapBindings and hands them to
 * ActivityOrderHistoryBinding. It then wraps this class in a ClickCallback and ends with
 * invalidateAll. Pending work is a bit field guarded by this object's lock: invalidateAll sets
 * 0x2, setOrderHistoryViewModel ORs in 0x1, and executeBindings takes and clears the bits. The
 * click listener is attached only on 0x2. The presenter is read at click time rather than bound to
 * any view, so replacing it updates nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;
import orderhistory.OrderHistoryPresenter;

public class OrderHistoryBinding extends ActivityOrderHistoryBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the array that mapBindings returns. Slots 2 to 4 are filled by
        // id. Slot 0 (the root) and slot 1 (goback) are not listed here and are found without ids.
        sViewsWithIds.put(R.id.titel, 2);
        sViewsWithIds.put(R.id.recycleOrder, 3);
        sViewsWithIds.put(com.karumi.dexter.R.id.message, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener gobackCallback;

    public OrderHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            );
        // Clears the lookup tags on goback and the root, after which setRootTag marks root as
        // belonging to this binding.
        this.goback.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        gobackCallback = new ClickCallback(this, 1);
        // Field initializers run after super returns, so mDirtyFlags is all ones at this point.
        // invalidateAll replaces that value with 0x2, and the first executeBindings then attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, e.g. 0x2 after construction or 0x1 after a new
            // presenter, until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled. Any other id returns false and changes nothing, and a
        // value of another type makes the cast throw ClassCastException.
        if (13 == variableId) {
            setOrderHistoryViewModel((OrderHistoryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderHistoryViewModel(@Nullable OrderHistoryPresenter OrderHistoryViewModel) {
        // Writes the inherited field first, so any click after this call reaches the new presenter
        // even before a rebind runs.
        this.mOrderHistoryViewModel = OrderHistoryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            // Copies and zeroes the flags under the lock, then works outside it, so a flag raised
            // meanwhile stays pending for the next pass. Example: 0x2 from construction plus a
            // presenter gives 0x3, and one pass attaches the listener. A later presenter change
            // leaves 0x1, which this method ignores.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.goback.setOnClickListener(gobackCallback);
        }
    }

    // only one click callback exists, so the source id is not checked
    @Override
        public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                    // orderHistoryViewModel.onBack()
                    OrderHistoryPresenter orderHistoryViewModel = mOrderHistoryViewModel;
                    // orderHistoryViewModel != null
                    boolean orderHistoryViewModelJavaLangObjectNull;

                    // The presenter was read once into a local, so the check and the call use the
                    // same reference. A tap with no presenter set does nothing.
                    orderHistoryViewModelJavaLangObjectNull = (orderHistoryViewModel) != (null);
                    if (orderHistoryViewModelJavaLangObjectNull) {

                        orderHistoryViewModel.onBack();
                    }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderHistoryViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
