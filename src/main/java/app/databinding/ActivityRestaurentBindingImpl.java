/*
 * Connects the activity_restaurent views to a RestaurantViewModel by attaching click listeners
 * that forward taps to the model's methods. The constructor locates all 48 views through
 * mapBindings, passes them to the superclass, builds nine ClickCallback listeners, and calls
 * invalidateAll, so the first executeBindings pass attaches those listeners. Binding state is held
 * in mDirtyFlags: bit 0x1 marks a new view model and bit 0x2 marks a full rebind; both are read
 * and cleared under the object's lock. When a view is clicked, _internalCallbackOnClick reads the
 * current view model at that moment and calls the method that matches the listener's source id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;
import app.generated.callback.ClickCallback;
import app.core.ui.restaurant.RestaurantViewModel;

/**
 * Implements ClickHandler so that each ClickCallback can report its source id back to
 * _internalCallbackOnClick.
 */
public class ActivityRestaurentBindingImpl extends ActivityRestaurentBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Stays null because no other layouts are included into this one.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 10 to 47 hold views found by
        // id, while slots 0 to 9 hold the views that take part in bindings and are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.serchview, 13);
        sViewsWithIds.put(R.id.searchItems, 14);
        sViewsWithIds.put(R.id.resturentdetaillay, 15);
        sViewsWithIds.put(R.id.about, 16);
        sViewsWithIds.put(R.id.restrologo, 17);
        sViewsWithIds.put(R.id.name, 18);
        sViewsWithIds.put(R.id.ratelay, 19);
        sViewsWithIds.put(R.id.rateing, 20);
        sViewsWithIds.put(R.id.discountlay, 21);
        sViewsWithIds.put(R.id.discount, 22);
        sViewsWithIds.put(R.id.restroimageopen, 23);
        sViewsWithIds.put(R.id.curentOpenStatus, 24);
        sViewsWithIds.put(R.id.deliveryicon, 25);
        sViewsWithIds.put(R.id.mobileno, 26);
        sViewsWithIds.put(R.id.deleverytype, 27);
        sViewsWithIds.put(R.id.distance, 28);
        sViewsWithIds.put(R.id.showmore, 29);
        sViewsWithIds.put(R.id.expand_option, 30);
        sViewsWithIds.put(R.id.moreabout, 31);
        sViewsWithIds.put(R.id.address, 32);
        sViewsWithIds.put(R.id.picuptimelay, 33);
        sViewsWithIds.put(R.id.picuptime, 34);
        sViewsWithIds.put(R.id.deliveytimelay, 35);
        sViewsWithIds.put(R.id.deliverytime, 36);
        sViewsWithIds.put(R.id.minorder, 37);
        sViewsWithIds.put(R.id.minCharge, 38);
        sViewsWithIds.put(R.id.aboutservicerecy, 39);
        sViewsWithIds.put(R.id.aboutpaymentrecy, 40);
        sViewsWithIds.put(R.id.animation, 41);
        sViewsWithIds.put(R.id.menurecycle, 42);
        sViewsWithIds.put(R.id.cordinate, 43);
        sViewsWithIds.put(R.id.noofItems, 44);
        sViewsWithIds.put(R.id.totleamount, 45);
        sViewsWithIds.put(R.id.totelcontener, 46);
        sViewsWithIds.put(R.id.animation_view, 47);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 8 view: it has no public field, so it is kept here so that a click listener can be
     * attached to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ActivityRestaurentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 48, which covers slot 0 through slot 47, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityRestaurentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, because the binding observes no fields; each cast
        // index must match the slot the view was mapped to, for example slot 9 is btnViewCart and
        // slot 1 is back.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.LinearLayout) bindings[41]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            );
        // Clears the tags these views carried for the mapping step, now that they are stored in
        // fields.
        this.aboutimage.setTag(null);
        this.back.setTag(null);
        this.btnViewCart.setTag(null);
        this.closeserch.setTag(null);
        this.infolay.setTag(null);
        // Slot 0 is the layout root; it is also cleared because it took part in the mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.searchicon.setTag(null);
        this.share.setTag(null);
        this.tellno.setTag(null);
        // Stores this binding on the root so that a later bind call on the same view can find it
        // again.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 4);
        // Each listener carries a fixed source id from 1 to 9, and the switch in
        // _internalCallbackOnClick selects the action by that id; the field numbers do not match
        // the ids, for example mCallback24 carries id 1.
        mCallback30 = new ClickCallback(this, 7);
        mCallback28 = new ClickCallback(this, 5);
        mCallback24 = new ClickCallback(this, 1);
        mCallback32 = new ClickCallback(this, 9);
        mCallback31 = new ClickCallback(this, 8);
        mCallback25 = new ClickCallback(this, 2);
        mCallback29 = new ClickCallback(this, 6);
        mCallback26 = new ClickCallback(this, 3);
        // Replaces the initial -1 with 0x2, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; this loses nothing,
                // because 0x2 alone already leads to the full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is still set, that is, between a change and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id that setResturentViewModel reports through
        // notifyPropertyChanged; any other id returns false so that the caller knows the variable
        // does not belong to this layout.
        if (17 == variableId) {
            setResturentViewModel((RestaurantViewModel) variable);
        }
        else {
            // A non-matching id leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResturentViewModel(@Nullable RestaurantViewModel ResturentViewModel) {
        // Stored before the flag is set, so a rebind triggered by this call already sees the new
        // model.
        this.mResturentViewModel = ResturentViewModel;
        synchronized(this) {
            // Sets only bit 0x1; executeBindings acts only on 0x2, so changing the model does not
            // re-attach the listeners, which need no change anyway, since they read the model at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model property, id 17, has changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while the bindings run
        // is kept for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, such as the call in the constructor; a pass that carries
        // only 0x1 does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with its listener: back uses id 1, infolay uses 2, aboutimage uses
            // 3, closeserch uses 4, searchicon uses 5, share uses 6, tellno uses 7, the slot 8
            // view uses 8 and btnViewCart uses 9.
            this.aboutimage.setOnClickListener(mCallback26);
            this.back.setOnClickListener(mCallback24);
            this.btnViewCart.setOnClickListener(mCallback32);
            this.closeserch.setOnClickListener(mCallback27);
            this.infolay.setOnClickListener(mCallback25);
            this.mboundView8.setOnClickListener(mCallback31);
            this.searchicon.setOnClickListener(mCallback28);
            this.share.setOnClickListener(mCallback29);
            this.tellno.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // resturentViewModel != null
        boolean resturentViewModelJavaLangObjectNull = false;
        // resturentViewModel
        RestaurantViewModel resturentViewModel = mResturentViewModel;



        // Any id outside 1 to 9 matches no case, so nothing happens.
        switch(sourceId) {
            // Each case reads the field again and skips the call when no view model is set, so a
            // click made before setResturentViewModel, or after a null was set, does nothing.
            case 1: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {

                    resturentViewModel.back();
                }
                break;
            }
            // Ids 2 and 3, from infolay and aboutimage, both lead to the same moreAbout call.
            case 2: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.moreAbout();
                }
                break;
            }
            case 3: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.moreAbout();
                }
                break;
            }
            // Ids 4 and 5 close and open the search view, from closeserch and searchicon.
            case 4: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.closeSearchView();
                }
                break;
            }
            case 5: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.openSearchView();
                }
                break;
            }
            // Id 6 comes from the share view.
            case 6: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.shareRestrurent();
                }
                break;
            }
            // Id 7 comes from the tellno view.
            case 7: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.onCallRestaurent();
                }
                break;
            }
            // Id 8 comes from the slot 8 layout, which has no public field.
            case 8: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.viewItems();
                }
                break;
            }
            // Id 9 comes from btnViewCart.
            case 9: {
                // resturentViewModel
                resturentViewModel = mResturentViewModel;
                // resturentViewModel != null
                resturentViewModelJavaLangObjectNull = (resturentViewModel) != (null);
                if (resturentViewModelJavaLangObjectNull) {


                    resturentViewModel.GoToCart();
                }
                break;
            }
        }
    }
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The nine listener fields are final and are assigned once in the constructor; each one is
     * reused across every executeBindings pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
}
