/*
 * Fills a FeedbackBinding from the feedback layout, wires the back image and submit button to
 * click callbacks, and forwards those clicks to the current OrderPresenter. Its state lives in
 * mDirtyFlags, a bit set guarded by the object's monitor. The setters and invalidateAll raise bits
 * and request a rebind, and executeBindings takes the bits and clears them. Listeners are attached
 * only for the 0x2 bit that invalidateAll raises. Changing the presenter needs no reattachment,
 * because each click reads mFeedbackViewModel when it happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public class FeedbackBindingImpl extends FeedbackBinding implements app.generated.callback.ClickCallback.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array, slots 3 to 12. Slots 0 to 2 are
        // the root, back image and submit button, which are found by their binding tags instead of
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restroname, 3);
        sViewsWithIds.put(R.id.restroaddress, 4);
        sViewsWithIds.put(R.id.orderno, 5);
        sViewsWithIds.put(R.id.orderdate, 6);
        sViewsWithIds.put(R.id.gradtotle, 7);
        sViewsWithIds.put(R.id.moneysav, 8);
        sViewsWithIds.put(R.id.feedbackrcycle, 9);
        sViewsWithIds.put(R.id.ratingBar, 10);
        sViewsWithIds.put(R.id.ratingDeliver, 11);
        sViewsWithIds.put(R.id.comment, 12);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mBackImage;
    @Nullable
    private final android.view.View.OnClickListener mBackClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mSubmitClickCallback;

    public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, one slot for each indexed view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.RatingBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            );
        this.mBackImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // The three tagged views have their binding tags cleared once their slots are stored.
        this.mBackImage.setTag(null);
        this.rootlay.setTag(null);
        this.submitFeedback.setTag(null);
        setRootTag(root);
        // listeners
        mBackClickCallback = new app.generated.callback.ClickCallback(this, 1);
        mSubmitClickCallback = new app.generated.callback.ClickCallback(this, 2);
        // Marks the binding dirty so that the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. executeBindings does
                // no work for 0x1 alone.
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
        // 8 is the variable id for feedbackViewModel, and any other id returns false so the caller
        // knows nothing was stored. A value that is not an OrderPresenter makes the cast throw
        // ClassCastException.
        if (8 == variableId) {
            setFeedbackViewModel((app.order.OrderPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable app.order.OrderPresenter FeedbackViewModel) {
        this.mFeedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 8 as setVariable, so listeners on that property hear about the change.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        switch(sourceId) {
        // Back image click. With a null presenter the click is ignored.
        case 1: {
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // Reads the field once, so the null check and the call use the same reference even if
            // the setter runs in between.
            app.order.OrderPresenter feedbackViewModel = mFeedbackViewModel;

            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {
                feedbackViewModel.onBack();
            }
            break;
        }
        // Submit button click. It is likewise ignored while no presenter is set.
        case 2: {
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            app.order.OrderPresenter feedbackViewModel = mFeedbackViewModel;

            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {
                feedbackViewModel.submitFeedback();
            }
            break;
        }
        } // switch
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a bit raised while binding runs is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, and 0x2 & 0x2 is non-zero, so both
        // listeners are set. After only setFeedbackViewModel the flags are 0x1, and 0x1 & 0x2 is
        // 0, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBackImage.setOnClickListener(mBackClickCallback);
            this.submitFeedback.setOnClickListener(mSubmitClickCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
