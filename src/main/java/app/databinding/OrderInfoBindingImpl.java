/*
 * Binds the order layout to its base binding class and routes taps on two of its views to an
 * OrderPresenter. The constructor maps 45 slots, clears the tags of the root and the two clickable
 * views, and builds two click callbacks. invalidateAll then marks bit 0x2, so the next
 * executeBindings attaches those callbacks. setOrderInfoViewModel stores the presenter and marks
 * bit 0x1. Each tap reads the presenter stored at that moment and calls onBack for the back view
 * or reOrder for the submit view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public class OrderInfoBindingImpl extends OrderInfoBinding implements app.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The table starts at slot 3 because slots 1 and 2 hold the two click-wired views, which
        // mapBindings finds by their layout tags rather than by id.
        sViewsWithIds.put(R.id.orderno, 3);
        sViewsWithIds.put(R.id.orderdate, 4);
        sViewsWithIds.put(R.id.restroname, 5);
        sViewsWithIds.put(R.id.submittotle, 6);
        sViewsWithIds.put(R.id.orderitems, 7);
        sViewsWithIds.put(R.id.priceCalcuLay, 8);
        sViewsWithIds.put(R.id.itemstotel, 9);
        sViewsWithIds.put(R.id.gstapplied, 10);
        sViewsWithIds.put(R.id.tipadd, 11);
        sViewsWithIds.put(R.id.couponlay, 12);
        sViewsWithIds.put(R.id.copendiscount, 13);
        sViewsWithIds.put(R.id.discountlay, 14);
        sViewsWithIds.put(R.id.discount, 15);
        sViewsWithIds.put(R.id.discountlay2, 16);
        sViewsWithIds.put(R.id.discount2, 17);
        sViewsWithIds.put(R.id.deliverycharge, 18);
        sViewsWithIds.put(R.id.gradtotle, 19);
        sViewsWithIds.put(R.id.placesView, 20);
        sViewsWithIds.put(R.id.placeViewImage, 21);
        sViewsWithIds.put(R.id.placestext, 22);
        sViewsWithIds.put(R.id.placestext2, 23);
        sViewsWithIds.put(R.id.placesLineView, 24);
        sViewsWithIds.put(R.id.recivedView, 25);
        sViewsWithIds.put(R.id.placeroughview, 26);
        sViewsWithIds.put(R.id.confirmlay, 27);
        sViewsWithIds.put(R.id.confirmedText, 28);
        sViewsWithIds.put(R.id.confirmedText2, 29);
        sViewsWithIds.put(R.id.recivedLineView, 30);
        sViewsWithIds.put(R.id.processingView, 31);
        sViewsWithIds.put(R.id.processingroughview, 32);
        sViewsWithIds.put(R.id.processinglaywhol, 33);
        sViewsWithIds.put(R.id.porcessinglay, 34);
        sViewsWithIds.put(R.id.processtext, 35);
        sViewsWithIds.put(R.id.processtext2, 36);
        sViewsWithIds.put(R.id.cancelLay, 37);
        sViewsWithIds.put(R.id.processingLineView, 38);
        sViewsWithIds.put(R.id.endView, 39);
        sViewsWithIds.put(R.id.endroughview, 40);
        sViewsWithIds.put(R.id.endlay, 41);
        sViewsWithIds.put(R.id.endtext, 42);
        sViewsWithIds.put(R.id.endtext2, 43);
        sViewsWithIds.put(R.id.feedback, 44);
    }
    /**
     * Bit 0x1 marks a new presenter and bit 0x2 a full invalidation; starting at -1 sets both
     * until the constructor resets the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: the root in slot 0, the two tagged views in slots 1 and 2, and the table's ids
        // in slots 3 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private OrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the slots are out of
        // sequence: slot 37 comes first, and the root slot 0 is kept separately below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[39]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatButton) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // goback and submitbtn, like the root, came from tagged slots, so their tags are cleared
        // once mapping is done.
        this.goback.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitbtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new app.generated.callback.ClickCallback(this, 2);
        // Both callbacks must exist before invalidateAll, because the rebind it requests attaches
        // them; source id 1 selects onBack and 2 selects reOrder in _internalCallbackOnClick.
        mCallback58 = new app.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just 0x2, the bit executeBindings checks before
                // attaching listeners.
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
        // Only variable id 14, the presenter, is accepted. A value of another type fails the cast
        // with ClassCastException, and any other id returns false so the caller knows nothing was
        // set.
        if (14 == variableId) {
            setOrderInfoViewModel((app.order3.OrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderInfoViewModel(@Nullable app.order3.OrderPresenter OrderInfoViewModel) {
        this.mOrderInfoViewModel = OrderInfoViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so an invalidation is not lost when the presenter is set
            // before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under the same id 14 that setVariable matches.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a 0x2 pass. Setting a presenter alone leaves flags at 0x1,
        // which this check skips; that is enough because the callbacks read mOrderInfoViewModel
        // when tapped, not when bound.
        if ((dirtyFlags & 0x2L) != 0) {

            this.goback.setOnClickListener(mCallback58);
            this.submitbtn.setOnClickListener(mCallback59);
        }
    }
    // Listener Stub Implementations

	@Override
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// Dispatches by the source id each ClickCallback was built with: 1 for goback and 2 for
		// submitbtn; any other id does nothing.
		switch(sourceId) {
			case 1: {
				// localize variables for thread safety
				// orderInfoViewModel != null
				boolean orderInfoViewModelJavaLangObjectNull = false;
				// orderInfoViewModel
				app.order3.OrderPresenter orderInfoViewModel = mOrderInfoViewModel;



				// The field is copied to a local first, so the null check and the call use the
				// same presenter even if another thread replaces it; with no presenter the tap
				// does nothing.
				orderInfoViewModelJavaLangObjectNull = (orderInfoViewModel) != (null);
				if (orderInfoViewModelJavaLangObjectNull) {

					orderInfoViewModel.onBack();
				}
				break;
			}
			case 2: {
				// localize variables for thread safety
				// orderInfoViewModel != null
				boolean orderInfoViewModelJavaLangObjectNull = false;
				// orderInfoViewModel
				app.order3.OrderPresenter orderInfoViewModel = mOrderInfoViewModel;



				orderInfoViewModelJavaLangObjectNull = (orderInfoViewModel) != (null);
				if (orderInfoViewModelJavaLangObjectNull) {

					// Same pattern for the submit view: a null presenter makes the tap a no-op.
					orderInfoViewModel.reOrder();
				}
				break;
			}
		}
	}
    // Listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Attached to goback in executeBindings; its source id 1 routes taps to onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
}
