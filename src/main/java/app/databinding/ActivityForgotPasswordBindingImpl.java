/*
 * Connects the forgot-password layout to a ForgotPasswordViewModel by routing two clicks to the
 * model's back and sendOTP methods: one on the image in slot 1 and one on sendotp. The constructor
 * maps the view tree into a seven-slot array, creates two ClickCallback objects with source ids 1
 * and 2, and calls invalidateAll so the next executeBindings attaches them. mDirtyFlags, always
 * read and written under synchronized(this), records pending work: bit 0x1 marks a newly set view
 * model and bit 0x2 marks a full rebind. Clicks read mForgotPasswordViewModel at the moment they
 * happen, so a model set later still receives them without reattaching listeners.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;
import app.ui.viewmodel.ForgotPasswordViewModel;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps four layout ids to slots 3 to 6 of the bindings array, so mapBindings can place
        // views that carry no binding expression; slots 0 to 2 are filled from the views' layout
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 3);
        sViewsWithIds.put(R.id.fied, 4);
        sViewsWithIds.put(R.id.mobilenotaxture, 5);
        sViewsWithIds.put(R.id.mobileno, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback34;
    @Nullable
    private final View.OnClickListener mCallback35;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, one slot per mapped view from 0 (the root) to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that let mapping find this view; mboundView1 and sendotp get the same
        // treatment below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.sendotp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 1);
        mCallback35 = new ClickCallback(this, 2);
        // Sets bit 0x2, the only bit executeBindings tests before attaching listeners, so without
        // this call neither click would be wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which loses nothing because
                // executeBindings only acts on 0x2.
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
        // 9 is the id of the forgotPasswordViewModel variable
        if (9 == variableId) {
            setForgotPasswordViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            // Any other id is reported as not belonging to this layout, so the caller can tell the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPasswordViewModel(@Nullable ForgotPasswordViewModel ForgotPasswordViewModel) {
        this.mForgotPasswordViewModel = ForgotPasswordViewModel;
        synchronized(this) {
            // Example: after the constructor the flags are 0x2; setting a model makes them 0x3,
            // and the next pass attaches listeners once and clears both bits.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9 before scheduling the rebind, so they see the new model
        // even before the binding pass runs.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during this pass sets
            // fresh bits that survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 alone, a new model with no invalidation, give 0x1 & 0x2 = 0, so
        // listeners are left as they are; they need no change because they look up the model at
        // click time.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setOnClickListener(mCallback34);
                this.sendotp.setOnClickListener(mCallback35);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
                // A click before any model is set, or after it is set to null, does nothing.
                boolean forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
                if (forgotPasswordViewModelJavaLangObjectNull) {
                    forgotPasswordViewModel.back();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ForgotPasswordViewModel forgotPasswordViewModel = mForgotPasswordViewModel;
                boolean forgotPasswordViewModelJavaLangObjectNull = (forgotPasswordViewModel) != (null);
                if (forgotPasswordViewModelJavaLangObjectNull) {
                    forgotPasswordViewModel.sendOTP();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
