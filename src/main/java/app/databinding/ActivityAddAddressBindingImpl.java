/*
 * This is the concrete binding for the add-address screen: it resolves the layout's 28 view slots,
 * wires three click listeners and sends each click to the current AddAddressViewModel. The
 * constructor maps the view tree into an index array and hands the matching entries to the parent
 * constructor. It then calls invalidateAll, so the first executeBindings pass attaches the
 * listeners to goback, navoifa and saveaddrsssbtn. Setting the view model later only records it
 * and requests a rebind, because the click handler reads mAddadressViewModel at click time. Reads
 * and writes of mDirtyFlags happen under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;
import com.app.core.addaddress.AddAddressViewModel;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 3 (root, goback, navoifa,
        // saveaddrsssbtn) have no entry here; they are found by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titel, 4);
        sViewsWithIds.put(R.id.titeltext, 5);
        sViewsWithIds.put(R.id.firstnameTexture, 6);
        sViewsWithIds.put(R.id.firstname, 7);
        sViewsWithIds.put(R.id.lastname, 8);
        sViewsWithIds.put(R.id.locationtature, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.housingtexture, 11);
        sViewsWithIds.put(R.id.houseandareya, 12);
        sViewsWithIds.put(R.id.citytexture, 13);
        sViewsWithIds.put(R.id.city, 14);
        sViewsWithIds.put(R.id.statetexture, 15);
        sViewsWithIds.put(R.id.state, 16);
        sViewsWithIds.put(R.id.ziptature, 17);
        sViewsWithIds.put(R.id.zipcode, 18);
        sViewsWithIds.put(R.id.mobiletaxture, 19);
        sViewsWithIds.put(R.id.mobileno, 20);
        sViewsWithIds.put(R.id.instructions, 21);
        sViewsWithIds.put(R.id.radiogrop, 22);
        sViewsWithIds.put(com.karumi.dexter.R.id.home, 23);
        sViewsWithIds.put(R.id.office, 24);
        sViewsWithIds.put(R.id.other, 25);
        sViewsWithIds.put(R.id.animatedview, 26);
        sViewsWithIds.put(R.id.animation_view, 27);
    }
    // all bits set until the first invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener carries the number of its case in _internalCallbackOnClick: mCallback1 is 1
     * (goback, onBack), mCallback2 is 2 (navoifa, navFuntion), mCallback3 is 3 (saveaddrsssbtn,
     * saveAndproced).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count, indices 0 to 27, matching the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.vicmikhailau.maskededittext.MaskedEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[24]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Clears the lookup tags from the views resolved by tag, now that they are held in fields.
        this.goback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navoifa.setTag(null);
        this.saveaddrsssbtn.setTag(null);
        // Records this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the view-model bit 0x1. Nothing is lost,
                // because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id for addadressViewModel. Any other id leaves state untouched and
        // returns false. A non-null object of the wrong type throws ClassCastException at the
        // cast.
        if (1 == variableId) {
            setAddadressViewModel((AddAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddadressViewModel(@Nullable AddAddressViewModel Addadress_View_Model) {
        // The field is written before the flag and the rebind request, so a pass started here
        // already sees the new model.
        this.mAddadressViewModel = Addadress_View_Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and clears them under the lock, then works on the copy, so a bit set
        // meanwhile stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll attaches listeners. For example, right after
        // construction the flags are 0x2, so the listeners are set; after a later setter call they
        // are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.goback.setOnClickListener(mCallback1);
            this.navoifa.setOnClickListener(mCallback2);
            this.saveaddrsssbtn.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // addadressViewModel
        AddAddressViewModel addadressViewModel = mAddadressViewModel;
        // addadressViewModel != null
        boolean addadressViewModelJavaLangObjectNull = false;

        // sourceId is the number the ClickCallback was built with, and any other number falls
        // through with no action. The single read of mAddadressViewModel above means each null
        // check and its call see the same model, even if the setter runs in between.
        switch(sourceId) {
            case 1: {
                addadressViewModelJavaLangObjectNull = (addadressViewModel) != (null);
                if (addadressViewModelJavaLangObjectNull) {
                    addadressViewModel.onBack();
                }
                break;
            }
            case 2: {
                addadressViewModelJavaLangObjectNull = (addadressViewModel) != (null);
                if (addadressViewModelJavaLangObjectNull) {
                    addadressViewModel.navFuntion();
                }
                break;
            }
            case 3: {
                addadressViewModelJavaLangObjectNull = (addadressViewModel) != (null);
                if (addadressViewModelJavaLangObjectNull) {
                    addadressViewModel.saveAndproced();
                }
                break;
            }
        }
    }
}
