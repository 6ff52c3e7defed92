/*
 * Wires the sign-in screen's clickable views to SignInViewModel. The id table and the tagged views
 * fill a 20-slot array, which the constructor casts into the base class fields. Seven
 * ClickCallback listeners, each carrying a source number from 1 to 7, are created once and
 * attached in the first executeBindings. Every click returns through _internalCallbackOnClick,
 * which reads the current view model and calls the matching action, or does nothing while no view
 * model is set. The dirty flags are shared under the instance lock: bit 0x2 requests listener
 * attachment, and bit 0x1 marks a newly set view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;
import app.executor.SignInViewModel;

public class SignInBinding extends SignInBindingBase implements ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id-mapped views take slots 8 to 19. Slots 0 to 7 are the views found by tag, and the
        // constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top2, 8);
        sViewsWithIds.put(com.karumi.dexter.R.id.top, 9);
        sViewsWithIds.put(com.karumi.dexter.R.id.message, 10);
        sViewsWithIds.put(R.id.emailtaxture, 11);
        sViewsWithIds.put(R.id.email, 12);
        sViewsWithIds.put(R.id.passwordtaxture, 13);
        sViewsWithIds.put(R.id.password, 14);
        sViewsWithIds.put(R.id.titel, 15);
        sViewsWithIds.put(com.karumi.dexter.R.id.image, 16);
        sViewsWithIds.put(R.id.titel2, 17);
        sViewsWithIds.put(R.id.giffiamge, 18);
        sViewsWithIds.put(R.id.buttonlay, 19);
    }

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /* flag mapping
        flag 0 (0x1L): signIntviewModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SignInBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false. Each
        // cast must match the view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (android.widget.LinearLayout) bindings[19],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3],
                (androidx.appcompat.widget.AppCompatEditText) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[11],
                (android.widget.LinearLayout) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (android.widget.LinearLayout) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[16],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (androidx.appcompat.widget.AppCompatEditText) bindings[14],
                (com.google.android.material.textfield.TextInputLayout) bindings[13],
                (android.widget.RelativeLayout) bindings[0],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[17],
                (android.widget.RelativeLayout) bindings[9],
                (android.widget.RelativeLayout) bindings[8]
        );
        // Clears the binding tags that mapBindings read to locate these views. mboundView4 and
        // mboundView5 are held only by this class.
        this.createAccount.setTag(null);
        this.facebookbtn.setTag(null);
        this.forgotpassword.setTag(null);
        this.googlebutton.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rootlay.setTag(null);
        this.signinbtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 4);
        mCallback37 = new ClickCallback(this, 2);
        mCallback42 = new ClickCallback(this, 7);
        mCallback40 = new ClickCallback(this, 5);
        mCallback38 = new ClickCallback(this, 3);
        mCallback36 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit, not 0x1. executeBindings acts on 0x2 alone, and the view
            // model is read only when a click arrives.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id accepted. Any other id returns false, so the caller knows the
        // value was not stored.
        if (19 == variableId) {
            // A value of any other type causes a ClassCastException here.
            setSignIntviewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSignIntviewModel(@Nullable SignInViewModel SignIntviewModel) {
        // Only the field and the flag change. The listeners already attached pick up the new
        // model, or null, on the next click because they read mSignIntviewModel when invoked.
        this.mSignIntviewModel = SignIntviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id 19 that setVariable accepts, then schedules a
        // rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a flag set by another thread
            // after this point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true after construction or invalidateAll, and one pass attaches all seven
        // listeners. For example, mboundView4 gets source 4 and so calls faceBookLogin, the same
        // action facebookbtn reaches through source 6.
        if ((dirtyFlags & 0x2L) != 0) {
            this.createAccount.setOnClickListener(mCallback38);
            this.facebookbtn.setOnClickListener(mCallback41);
            this.forgotpassword.setOnClickListener(mCallback36);
            this.googlebutton.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback39);
            this.mboundView5.setOnClickListener(mCallback40);
            this.signinbtn.setOnClickListener(mCallback37);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read once into a local, so each branch tests and calls the same reference
        // even if setSignIntviewModel runs meanwhile.
        SignInViewModel signIntviewModel = mSignIntviewModel;
        boolean signIntviewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                // A null model makes the click a no-op instead of a NullPointerException; the same
                // check repeats in every case.
                signIntviewModelJavaLangObjectNull = (signIntviewModel) != (null);
                if (signIntviewModelJavaLangObjectNull) {
                    signIntviewModel.forgotPassword();
                }
                break;
            }
            case 2: {
                signIntviewModelJavaLangObjectNull = (signIntviewModel) != (null);
                if (signIntviewModelJavaLangObjectNull) {
                    signIntviewModel.signIn();
                }
                break;
            }
            case 3: {
                signIntviewModelJavaLangObjectNull = (signIntviewModel) != (null);
                if (signIntviewModelJavaLangObjectNull) {
                    signIntviewModel.createAccount();
                }
                break;
            }
            case 4: {
                signIntviewModelJavaLangObjectNull = (signIntviewModel) != (null);
                if (signIntviewModelJavaLangObjectNull) {
                    signIntviewModel.faceBookLogin();
                }
                break;
            }
            case 5: {
                signIntviewModelJavaLangObjectNull = (signIntviewModel) != (null);
                if (signIntviewModelJavaLangObjectNull) {
                    signIntviewModel.googleLogin();
                }
                break;
            }
            case 6: {
                signIntviewModelJavaLangObjectNull = (signIntviewModel) != (null);
                if (signIntviewModelJavaLangObjectNull) {
                    signIntviewModel.faceBookLogin();
                }
                break;
            }
            case 7: {
                signIntviewModelJavaLangObjectNull = (signIntviewModel) != (null);
                if (signIntviewModelJavaLangObjectNull) {
                    signIntviewModel.googleLogin();
                }
                break;
            }
        }
    }
}
