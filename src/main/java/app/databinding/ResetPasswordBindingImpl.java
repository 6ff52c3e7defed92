/*
 * Holds the reset-password screen's views: a RelativeLayout root plus three views found by id and
 * passed to the parent binding. The parent's setter takes the one variable, the view model, under
 * id 16. No expression reads that variable, so a rebind only clears the dirty flags. The
 * constructor ends by calling invalidateAll, which schedules the first, empty rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mayasmexicanrestaurant.R;

/**
 * Binding for activity_reset_password with one variable; no expression reads it.
 */
public class ResetPasswordBindingImpl extends ResetPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads: 1 is lay_title,
        // 2 is fied, 3 is password.
        sViewsWithIds.put(R.id.lay_title, 1);
        sViewsWithIds.put(R.id.fied, 2);
        sViewsWithIds.put(R.id.password, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters take fied (slot 2) before lay_title (slot 1), then password
        // (slot 3). Reordering these arguments would cast the wrong view into each field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind flag. Bit 0x1 is reserved for the view model but is
                // never raised here.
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
        // 16 is the variable id of resetPasswordViewModel
        if (16 == variableId) {
            // Any object of another type under id 16 fails this cast with a ClassCastException.
            setResetPasswordViewModel((app.resetpassword.ResetPasswordViewModel) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordViewModel(@Nullable app.resetpassword.ResetPasswordViewModel ResetPasswordViewModel) {
        // Only keeps the reference. No flag is raised and no rebind is requested, since no
        // expression reads the model.
        this.mResetPasswordViewModel = ResetPasswordViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing reads the model, so a rebind just clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): resetPasswordViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
