/*
 * Implements the splash screen binding: it maps the MotionLayout root, the logo image and the next
 * button, and forwards clicks on the button to the view model's next(). The constructor creates
 * the click callback and calls invalidateAll, whose 0x2 flag makes the first executeBindings
 * attach that listener. Setting the model sets only 0x1, and executeBindings takes no action on
 * that bit. The model is read when the click happens, so a click made while the model is null does
 * nothing.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mayasmexicanrestaurant.R;

public class SplashBindingImpl extends SplashActivityBinding implements app.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo is found by id. Slots 0 and 1 (the root and the button) are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the MotionLayout root, the button and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // Removes the binding tags from the two tagged views once mapping is done.
        this.constraintLayout.setTag(null);
        this.nextbtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.generated.callback.ClickCallback(this, 1);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for spleshViewModel, the same id sent to notifyPropertyChanged.
        // Any other id returns false.
        if (20 == variableId) {
            setSpleshViewModel((app.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpleshViewModel(@Nullable app.ui.splash.SplashViewModel SpleshViewModel) {
        // mSpleshViewModel is inherited from the superclass. It is written before the flag, so the
        // next pass or click sees the new model.
        this.mSpleshViewModel = SpleshViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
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
            // Copies and clears the flags under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is installed only after a full invalidation, not after a model change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.nextbtn.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        app.ui.splash.SplashViewModel spleshViewModel = mSpleshViewModel;
        // spleshViewModel != null
        boolean spleshViewModelJavaLangObjectNull = false;



        // Checked on every click, because the model can be replaced or cleared after binding.
        spleshViewModelJavaLangObjectNull = (spleshViewModel) != (null);
        if (spleshViewModelJavaLangObjectNull) {


            spleshViewModel.next();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spleshViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
