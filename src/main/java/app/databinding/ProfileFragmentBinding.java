/*
 * Connects its views to a ProfilePresenter and routes taps on six views to presenter methods. The
 * public constructor gets a 17-slot array from mapBindings and passes eleven views to
 * FragmentProfileBinding. It keeps the root and five more views in private fields and builds one
 * ClickCallback per tappable view, numbered 1 to 6, with this class as handler. mDirtyFlags,
 * guarded by this object's lock, records pending work: invalidateAll sets 0x2,
 * setProfileFragmentViewModel ORs in 0x1, and executeBindings attaches all six listeners only when
 * 0x2 was set. Each click reads the presenter current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;
import app.account.ProfilePresenter;

public class ProfileFragmentBinding extends FragmentProfileBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 7 to 16 are filled by view id. Slots 0 to 6 (the root, logoutbt and the five
        // private views) are not listed and are found without ids.
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.username, 8);
        sViewsWithIds.put(R.id.editlayout, 9);
        sViewsWithIds.put(R.id.email, 10);
        sViewsWithIds.put(R.id.mobileno, 11);
        sViewsWithIds.put(R.id.rewardpoint, 12);
        sViewsWithIds.put(R.id.moneysave, 13);
        sViewsWithIds.put(R.id.unlock, 14);
        sViewsWithIds.put(R.id.location, 15);
        sViewsWithIds.put(R.id.data, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView secondText;
    @NonNull
    private final com.google.android.material.card.MaterialCardView firstCard;
    @NonNull
    private final com.google.android.material.card.MaterialCardView secondCard;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton thirdButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener logoutCallback;
    @Nullable
    private final android.view.View.OnClickListener secondCardCallback;
    @Nullable
    private final android.view.View.OnClickListener firstCardCallback;
    @Nullable
    private final android.view.View.OnClickListener firstButtonCallback;
    @Nullable
    private final android.view.View.OnClickListener secondTextCallback;
    @Nullable
    private final android.view.View.OnClickListener thirdButtonCallback;

    public ProfileFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 to 16, the highest being data at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the FragmentProfileBinding constructor, not slot order: slot 16
        // (data) goes first and slot 7 (view) last. If the layout changes a view's class, the
        // matching cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            );
        // Each tapped view's lookup tag is cleared once it is in hand. setRootTag then marks root
        // as belonging to this binding.
        this.logoutbt.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstButton = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.firstButton.setTag(null);
        this.secondText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.secondText.setTag(null);
        this.firstCard = (com.google.android.material.card.MaterialCardView) bindings[3];
        this.firstCard.setTag(null);
        this.secondCard = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.secondCard.setTag(null);
        this.thirdButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.thirdButton.setTag(null);
        setRootTag(root);
        // listeners
        logoutCallback = new ClickCallback(this, 5);
        firstCardCallback = new ClickCallback(this, 3);
        secondCardCallback = new ClickCallback(this, 4);
        firstButtonCallback = new ClickCallback(this, 1);
        secondTextCallback = new ClickCallback(this, 2);
        thirdButtonCallback = new ClickCallback(this, 6);
        // Field initializers left mDirtyFlags all ones, and this sets it to 0x2. No view has a
        // click listener until the requested rebind runs executeBindings.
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
            // True while any bit remains, e.g. 0x2 after construction or 0x1 after a new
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
        // Only variable id 15 is handled. Other ids return false and change nothing, and a value
        // that is not a ProfilePresenter throws ClassCastException at the cast.
        if (15 == variableId) {
            setProfileFragmentViewModel((ProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileFragmentViewModel(@Nullable ProfilePresenter ProfileFragmentViewModel) {
        // Writes the inherited field first, so a click after this call reaches the new presenter
        // even before a rebind. Flag 0x1 causes no view update because executeBindings acts only
        // on 0x2.
        this.mProfileFragmentViewModel = ProfileFragmentViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 15, that setVariable accepts.
        notifyPropertyChanged(15);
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
            // Copies and zeroes the flags under the lock; the listener assignments then run
            // outside it. Example: 0x2 from construction plus a presenter gives 0x3, and one pass
            // attaches all six listeners. A later presenter change leaves 0x1 and the pass does
            // nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoutbt.setOnClickListener(logoutCallback);
            this.firstButton.setOnClickListener(firstButtonCallback);
            this.secondText.setOnClickListener(secondTextCallback);
            this.firstCard.setOnClickListener(firstCardCallback);
            this.secondCard.setOnClickListener(secondCardCallback);
            this.thirdButton.setOnClickListener(thirdButtonCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // There is no default branch, so a source id outside 1 to 6 is ignored. Example: a tap on
        // secondCard arrives through the callback numbered 4 and runs case 4, which calls
        // invitefriend().
        switch(sourceId) {
            case 1: {
                // profileFragmentViewModel.editProfile()
                ProfilePresenter profileFragmentViewModel = mProfileFragmentViewModel;
                // profileFragmentViewModel != null
                boolean profileFragmentViewModelJavaLangObjectNull;

                // Each case reads the field into a local once, so the check and the call use the
                // same reference. A tap with no presenter set does nothing.
                profileFragmentViewModelJavaLangObjectNull = (profileFragmentViewModel) != (null);
                if (profileFragmentViewModelJavaLangObjectNull) {

                    profileFragmentViewModel.editProfile();
                }
                break;
            }
            case 2: {
                // profileFragmentViewModel.ChangeLOcation()
                ProfilePresenter profileFragmentViewModel = mProfileFragmentViewModel;
                // profileFragmentViewModel != null
                boolean profileFragmentViewModelJavaLangObjectNull;

                profileFragmentViewModelJavaLangObjectNull = (profileFragmentViewModel) != (null);
                if (profileFragmentViewModelJavaLangObjectNull) {

                    // Reached from secondText, whose callback carries number 2.
                    profileFragmentViewModel.ChangeLOcation();
                }
                break;
            }
            case 3: {
                // profileFragmentViewModel.orderhistory()
                ProfilePresenter profileFragmentViewModel = mProfileFragmentViewModel;
                // profileFragmentViewModel != null
                boolean profileFragmentViewModelJavaLangObjectNull;

                profileFragmentViewModelJavaLangObjectNull = (profileFragmentViewModel) != (null);
                if (profileFragmentViewModelJavaLangObjectNull) {

                    // Reached from firstCard, whose callback carries number 3.
                    profileFragmentViewModel.orderhistory();
                }
                break;
            }
            case 4: {
                // profileFragmentViewModel.invitefriend()
                ProfilePresenter profileFragmentViewModel = mProfileFragmentViewModel;
                // profileFragmentViewModel != null
                boolean profileFragmentViewModelJavaLangObjectNull;

                profileFragmentViewModelJavaLangObjectNull = (profileFragmentViewModel) != (null);
                if (profileFragmentViewModelJavaLangObjectNull) {

                    profileFragmentViewModel.invitefriend();
                }
                break;
            }
            case 5: {
                // profileFragmentViewModel.logOut()
                ProfilePresenter profileFragmentViewModel = mProfileFragmentViewModel;
                // profileFragmentViewModel != null
                boolean profileFragmentViewModelJavaLangObjectNull;

                profileFragmentViewModelJavaLangObjectNull = (profileFragmentViewModel) != (null);
                if (profileFragmentViewModelJavaLangObjectNull) {

                    // Reached from logoutbt, the one tappable view passed to the superclass rather
                    // than kept privately.
                    profileFragmentViewModel.logOut();
                }
                break;
            }
            case 6: {
                // profileFragmentViewModel.GotoSignIN()
                ProfilePresenter profileFragmentViewModel = mProfileFragmentViewModel;
                // profileFragmentViewModel != null
                boolean profileFragmentViewModelJavaLangObjectNull;

                profileFragmentViewModelJavaLangObjectNull = (profileFragmentViewModel) != (null);
                if (profileFragmentViewModelJavaLangObjectNull) {

                    // Reached from thirdButton, whose callback carries number 6.
                    profileFragmentViewModel.GotoSignIN();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileFragmentViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
