/*
 * Concrete binding for the order-confirmation layout. It maps 35 view ids to slots 3 to 37 of a
 * 38-slot view array, passes those views to the parent's constructor, and wires two buttons to an
 * OrderViewModel through ClickCallback listeners. A click arrives in _internalCallbackOnClick with
 * source 1 or 2 and calls whichever view model is stored at that moment. Only dirty flag 0x2
 * drives work in executeBindings, attaching both listeners once. Flag 0x1 records a new view
 * model, but no view reads it, because the callbacks fetch the field on each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.generated.callback.ClickCallback;
import app.order2.OrderViewModel;

/**
 * Implementing ClickHandler lets each ClickCallback route its click back here with its own source
 * number.
 */
public class OrderConfirmBindingImpl extends ActivityOrderConfirmBinding implements ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Both listeners are built once in the constructor: mCallback23 carries source 2 and
     * mCallback22 carries source 1, which are the numbers the click switch receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // views for binding
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    static {
        sIncludes = null;

        // Slots 3 to 37 are keyed by id; slot 0 is the root RelativeLayout, and slots 1 and 2 are
        // not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lot, 3);
        sViewsWithIds.put(R.id.timetaken, 4);
        sViewsWithIds.put(R.id.orderno, 5);
        sViewsWithIds.put(R.id.botemlay, 6);
        sViewsWithIds.put(R.id.ngoLya, 7);
        sViewsWithIds.put(R.id.bannerimage, 8);
        sViewsWithIds.put(R.id.nagoImage, 9);
        sViewsWithIds.put(R.id.ngotext, 10);
        sViewsWithIds.put(R.id.shareBt, 11);
        sViewsWithIds.put(R.id.animationngo, 12);
        sViewsWithIds.put(R.id.placesView, 13);
        sViewsWithIds.put(R.id.placeViewImage, 14);
        sViewsWithIds.put(R.id.placestext, 15);
        sViewsWithIds.put(R.id.placestext2, 16);
        sViewsWithIds.put(R.id.placesLineView, 17);
        sViewsWithIds.put(R.id.recivedView, 18);
        sViewsWithIds.put(R.id.placeroughview, 19);
        sViewsWithIds.put(R.id.confirmlay, 20);
        sViewsWithIds.put(R.id.confirmedText, 21);
        sViewsWithIds.put(R.id.confirmedText2, 22);
        sViewsWithIds.put(R.id.recivedLineView, 23);
        sViewsWithIds.put(R.id.processingView, 24);
        sViewsWithIds.put(R.id.processingroughview, 25);
        sViewsWithIds.put(R.id.processinglaywhol, 26);
        sViewsWithIds.put(R.id.porcessinglay, 27);
        sViewsWithIds.put(R.id.processtext, 28);
        sViewsWithIds.put(R.id.processtext2, 29);
        sViewsWithIds.put(R.id.cancelLay, 30);
        sViewsWithIds.put(R.id.processingLineView, 31);
        sViewsWithIds.put(R.id.endView, 32);
        sViewsWithIds.put(R.id.endroughview, 33);
        sViewsWithIds.put(R.id.endlay, 34);
        sViewsWithIds.put(R.id.endtext, 35);
        sViewsWithIds.put(R.id.endtext2, 36);
        sViewsWithIds.put(R.id.botom, 37);
    }

    public OrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 38 is the highest slot, 37, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private OrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not slot order; for example, its first argument is slot
        // 12, which sViewsWithIds assigns to animationngo.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the view tags on the two clickable buttons and on the root.
        this.calltoreturent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statneworder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new ClickCallback(this, 2);
        mCallback22 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with just 0x2, so the first pass attaches
                // the listeners and nothing else.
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
        // Only variable id 12 is accepted; any other id leaves variableSet false so the caller
        // knows the value was not taken.
        if (12 == variableId) {
            setOrderConfirmViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderConfirmViewModel(@Nullable OrderViewModel OrderConfirmViewModel) {
        // The new model takes effect on the next click without any view update, because the
        // callbacks read this field each time; a null model makes clicks do nothing.
        this.mOrderConfirmViewModel = OrderConfirmViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for id 12, then requests a rebind; that pass finds 0x1
        // only, so it attaches nothing.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1: call button, source 2: start-new-order button
        switch(sourceId) {
            // Source 1 comes from mCallback22, which executeBindings attaches to calltoreturent.
            case 1: {
                // localize variables for thread safety
                OrderViewModel orderConfirmViewModel = mOrderConfirmViewModel;
                boolean orderConfirmViewModelJavaLangObjectNull = false;

                orderConfirmViewModelJavaLangObjectNull = (orderConfirmViewModel) != (null);
                // A click before any view model is set is ignored; for example, tapping
                // calltoreturent while mOrderConfirmViewModel is null skips calltoResturant.
                if (orderConfirmViewModelJavaLangObjectNull) {
                    orderConfirmViewModel.calltoResturant();
                }
                break;
            }
            // Source 2 comes from mCallback23, which executeBindings attaches to statneworder.
            case 2: {
                // localize variables for thread safety
                OrderViewModel orderConfirmViewModel = mOrderConfirmViewModel;
                boolean orderConfirmViewModelJavaLangObjectNull = false;

                orderConfirmViewModelJavaLangObjectNull = (orderConfirmViewModel) != (null);
                // The same null guard applies: with no view model stored, startNewOrder is not
                // called.
                if (orderConfirmViewModelJavaLangObjectNull) {
                    orderConfirmViewModel.startNewOrder();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock, so a flag set during the pass below
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        // After invalidateAll the flags are 0x2, or 0x3 if a model was also set, and both pass
        // this test; after only setOrderConfirmViewModel they are 0x1, 0x1 & 0x2 is 0, and nothing
        // is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.calltoreturent.setOnClickListener(mCallback22);
            this.statneworder.setOnClickListener(mCallback23);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderConfirmViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
