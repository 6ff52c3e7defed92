/*
 * Binds a bottom sheet layout for saving a delivery location to an EditAddressViewModel, and wires
 * only the save button. The public constructor maps the inflated view tree into a 13-slot array,
 * passes the typed views to the superclass and creates one click callback. A 64-bit dirty mask,
 * read and written under the instance lock, records pending work. invalidateAll and the view-model
 * setter set bits in it and request a rebind, and executeBindings later consumes the mask. A click
 * reaches saveAndproced on whatever view model is held at the moment of the click.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mayasmexicanrestaurant.R;

import app.core.ui.viewmodel.EditAddressViewModel;

public class AddressEditBinding extends BottomSheetSaveDeliveryLocationBinding implements app.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        // Maps layout view ids to slots in the bindings array. Slots 0 and 1 are not keyed by id
        // here; they are the two views whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fulladdress, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.mobileno, 4);
        sViewsWithIds.put(R.id.doorno, 5);
        sViewsWithIds.put(R.id.spicialinstruction, 6);
        sViewsWithIds.put(R.id.radiogrop, 7);
        sViewsWithIds.put(com.karumi.dexter.R.id.home, 8);
        sViewsWithIds.put(R.id.office, 9);
        sViewsWithIds.put(R.id.other, 10);
        sViewsWithIds.put(R.id.animatedview, 11);
        sViewsWithIds.put(R.id.animation_view, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public AddressEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the slot count, covering indexes 0 to 12, so the highest slot in sViewsWithIds
        // (12) must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddressEditBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which fits onFieldChange never reacting.
        // Each cast must match the slot given in sViewsWithIds; for example, slot 8 must be a
        // radio button.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.bottomSheet.setTag(null);
        this.saveaddrsssbtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so after it only bit 1 (0x2) is set. That is the
                // bit executeBindings tests before attaching the click listener.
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
        // 7 is the only variable id accepted here; any other id returns false so the caller knows
        // nothing was applied.
        if (7 == variableId) {
            setEditadressViewModel((EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditadressViewModel(@Nullable EditAddressViewModel Editadress_ViewModel) {
        this.mEditadressViewModel = Editadress_ViewModel;
        synchronized(this) {
            // Bit 0 is set, but executeBindings tests only bit 1, so a new view model changes
            // nothing on screen. The click handler reads the field directly on its next run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // Copying and clearing the mask in one locked step keeps any change flagged during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.saveaddrsssbtn.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        EditAddressViewModel editadressViewModel = mEditadressViewModel;
        // editadressViewModel != null
        boolean editadressViewModelJavaLangObjectNull = false;

        // With no view model set, a click does nothing.
        editadressViewModelJavaLangObjectNull = (editadressViewModel) != (null);
        if (editadressViewModelJavaLangObjectNull) {
            editadressViewModel.saveAndproced();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editadressViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
