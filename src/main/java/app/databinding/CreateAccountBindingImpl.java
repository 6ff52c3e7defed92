/*
 * Implements the create-account binding: it maps the layout's views into a 13-slot array, wires
 * two click listeners and forwards their clicks to the view model. The constructor calls
 * invalidateAll, which sets the 0x2 flag so that the first executeBindings attaches the listeners
 * to the continue button and the image view. Later model changes set only 0x1, and executeBindings
 * takes no action on that bit. Clicks reach _internalCallbackOnClick with the listener's id, and
 * the model is read at click time, so replacing or clearing the model needs no rebinding. The
 * dirty flags are read and written under synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mayasmexicanrestaurant.R;

public class CreateAccountBindingImpl extends CreateAccountBinding implements app.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (the root, the image and the
        // continue button) are not listed because those views are found through their binding
        // tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_title, 3);
        sViewsWithIds.put(R.id.fied, 4);
        sViewsWithIds.put(R.id.usernametaxture, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.emailidtaxture, 7);
        sViewsWithIds.put(R.id.emailid, 8);
        sViewsWithIds.put(R.id.mobilenotaxture, 9);
        sViewsWithIds.put(R.id.mobileno, 10);
        sViewsWithIds.put(R.id.passwordtaxture, 11);
        sViewsWithIds.put(R.id.password, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12 as the casts below use
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.vicmikhailau.maskededittext.MaskedEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Clears the tags that mapBindings used, now that the views are captured in fields.
        this.continouesBTN.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rootlay.setTag(null);
        // Stores this binding on the root view, so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new app.generated.callback.ClickCallback(this, 2);
        mCallback1 = new app.generated.callback.ClickCallback(this, 1);
        // Must run after both callbacks exist, because the rebind it requests installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2, the listener flag, is the only bit set
                // afterwards.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id for createaccountviewModel, the same id passed to
        // notifyPropertyChanged. For any other id the value is ignored and false is returned.
        if (6 == variableId) {
            setCreateaccountviewModel((app.ui.account.CreateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateaccountviewModel(@Nullable app.ui.account.CreateAccountViewModel Createaccountviewmodel) {
        // The field is written before the flag, so the next binding pass and any click see the new
        // model. requestRebind then schedules executeBindings.
        this.mCreateaccountviewModel = Createaccountviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copies and clears the flags under the lock, so flags set during this pass are kept
            // for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit. A model change alone (0x1) does not reattach the
        // listeners, because they look up the model when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.continouesBTN.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // createaccountviewModel != null
        boolean createaccountviewModelJavaLangObjectNull = false;
        int createaccountviewModelCompare = 0;

        // createaccountviewModel
        app.ui.account.CreateAccountViewModel createaccountviewModel = mCreateaccountviewModel;
        // createaccountviewModel != null
        boolean createaccountviewModelJavaLangObjectNull_1 = false;


        // sourceId is the integer given to ClickCallback in the constructor. Either click is
        // ignored while the model is null.
        switch(sourceId) {
            case 2: {


                // Goes through an int and then a boolean, but the result is only whether the model
                // is non-null.
                createaccountviewModelCompare = ((createaccountviewModel) != (null)) ? 1 : 0;
                createaccountviewModelJavaLangObjectNull = createaccountviewModelCompare > 0;
                if (createaccountviewModelJavaLangObjectNull) {


                    createaccountviewModel.continoue();
                }
                break;
            }
            case 1: {
                // createaccountviewModel != null
                createaccountviewModelJavaLangObjectNull_1 = (createaccountviewModel) != (null);
                if (createaccountviewModelJavaLangObjectNull_1) {


                    // createaccountviewModel.back()
                    createaccountviewModel.back();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): createaccountviewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
