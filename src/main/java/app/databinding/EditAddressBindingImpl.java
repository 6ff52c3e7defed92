/*
 * Implements the edit-address binding. It fills the abstract class's fields from the inflated
 * tree, routes clicks on backbtn and navoifa to the view model, and passes the model on to the
 * included bottom-sheet binding. Pending work is kept as bits in mDirtyFlags, which is guarded by
 * the object's own lock. invalidateAll, setEditadressViewModel and the included binding's change
 * callback set bits and request a rebind, and executeBindings later takes and clears the bits and
 * does only the work those bits select. Each click comes back through a ClickCallback into
 * _internalCallbackOnClick, carrying source id 1 or 2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.mayasmexicanrestaurant.R;

public class EditAddressBindingImpl extends AbstractEditAddressBinding implements app.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 9 is the size of the slot array that mapBindings fills: slot 0 is the root, whose
        // include goes into slot 3 as a bottom_sheet_save_delivery_location binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_save_delivery_location"},
            new int[] {3},
            new int[] {R.layout.bottom_sheet_save_delivery_location});
        // The plain id lookups fill slots 4 to 8. Slots 1 and 2 are not listed here, so they come
        // from binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapLay, 4);
        sViewsWithIds.put(R.id.marker, 5);
        sViewsWithIds.put(R.id.cardcont, 6);
        sViewsWithIds.put(R.id.serchplace, 7);
        sViewsWithIds.put(R.id.recyclerViewAddresses, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public EditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 9-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, the included bottemlay, which
        // reports changes as local field 0. Each cast must match the slot numbers set up in the
        // static tables.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (app.databinding.BottomSheetSaveDeliveryLocationBinding) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the references are held.
        this.backbtn.setTag(null);
        // Registering the include lets its changes reach onFieldChange and ties its lifecycle to
        // this binding.
        setContainedBinding(this.bottemlay);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navoifa.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new app.generated.callback.ClickCallback(this, 2);
        mCallback60 = new app.generated.callback.ClickCallback(this, 1);
        // Sets the initial pending work so that the first executeBindings attaches the listeners
        // and passes the model along.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. Trace: flags are
                // 0x4, so in executeBindings 0x4&0x4 attaches the listeners and 0x4&0x6 passes the
                // model.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the bottom
        // sheet.
        bottemlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here even when this binding's
        // own flags are zero.
        if (bottemlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted; any other id leaves the result false, so the caller can
        // tell the variable was not set.
        boolean variableSet = true;
        // 7 is the id of the editadressViewModel variable
        if (7 == variableId) {
            setEditadressViewModel((app.core.ui.viewmodel.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEditadressViewModel(@Nullable app.core.ui.viewmodel.EditAddressViewModel Editadressviewmodel) {
        // The field is written before the bit is set. Trace: the flags become 0x2, so 0x2&0x6 is
        // nonzero and the model is passed on, while 0x2&0x4 is zero and the listeners are left
        // alone.
        this.mEditadressViewModel = Editadressviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 7 before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it observes for exactly as long as this
        // screen does.
        bottemlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bottemlay include, is observed; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBottemlay((app.databinding.BottomSheetSaveDeliveryLocationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottemlay(app.databinding.BottomSheetSaveDeliveryLocationBinding Bottemlay, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // No mask in executeBindings tests 0x1, so this bit only makes
                        // hasPendingBindings true and triggers a pass that runs executeBindingsOn
                        // for the include.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so any bit set while bindings run
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so both branches below use the same instance even if the setter
        // runs meanwhile.
        app.core.ui.viewmodel.EditAddressViewModel editadressViewModel = mEditadressViewModel;
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners are attached only on a full invalidation. The callback objects never
            // change and read the model when a click happens, so a new model needs no re-attach.
            this.backbtn.setOnClickListener(mCallback60);
            this.navoifa.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model is passed on as well, so the bottom sheet also sees the model being
            // cleared.
            this.bottemlay.setEditadressViewModel(editadressViewModel);
        }
        // This runs on every pass, whatever the bits say, so any pending change inside the include
        // is applied along with this binding.
        executeBindingsOn(bottemlay);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 comes from navoifa and source 1 from backbtn, as set up in the constructor.
        // Each case reads the model at click time, and a null model makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // editadressViewModel
                app.core.ui.viewmodel.EditAddressViewModel editadressViewModel = mEditadressViewModel;
                // editadressViewModel != null
                boolean editadressViewModelJavaLangObjectNull = false;
                // editadressViewModel != null
                editadressViewModelJavaLangObjectNull = (editadressViewModel) != (null);
                if (editadressViewModelJavaLangObjectNull) {


                    editadressViewModel.navFuntion();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // editadressViewModel
                app.core.ui.viewmodel.EditAddressViewModel editadressViewModel = mEditadressViewModel;
                // editadressViewModel != null
                boolean editadressViewModelJavaLangObjectNull = false;
                // editadressViewModel != null
                editadressViewModelJavaLangObjectNull = (editadressViewModel) != (null);
                if (editadressViewModelJavaLangObjectNull) {


                    // Runs only when a model is set, so tapping backbtn before
                    // setEditadressViewModel has no effect.
                    editadressViewModel.onBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): bottemlay
        flag 1 (0x2L): editadressViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
