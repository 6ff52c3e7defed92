/*
 * Fills an OrderHistoryItemsBinding from a card layout. mapBindings collects sixteen views, the
 * root card at slot 0 and the rest at the slots listed in sViewsWithIds. The constructor hands
 * these views to the superclass in that class's parameter order. The class holds no variables and
 * binds no data. Its single dirty bit only records that a rebind is pending, and executeBindings
 * just clears it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public class OrderHistoryBindingImpl extends OrderHistoryItemsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 come from these ids. Slot 0, the root card, is found by its binding tag
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameofretru, 1);
        sViewsWithIds.put(R.id.creteon, 2);
        sViewsWithIds.put(R.id.restroname, 3);
        sViewsWithIds.put(R.id.ordertype, 4);
        sViewsWithIds.put(R.id.orderamot, 5);
        sViewsWithIds.put(R.id.payment, 6);
        sViewsWithIds.put(R.id.viewTop, 7);
        sViewsWithIds.put(R.id.viewLine, 8);
        sViewsWithIds.put(R.id.viewBotom, 9);
        sViewsWithIds.put(R.id.orderstatus, 10);
        sViewsWithIds.put(R.id.orderstatus2, 11);
        sViewsWithIds.put(R.id.orderConfirm, 12);
        sViewsWithIds.put(R.id.processing, 13);
        sViewsWithIds.put(R.id.delivered, 14);
        sViewsWithIds.put(R.id.canceled, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mRootCard;

    public OrderHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 to 15, and a missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private OrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: slot 15 goes first, slot 2 second and
        // slot 1 fourth. Each cast must match the superclass parameter at its position, not the
        // numbering of the ids.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        this.mRootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        // The root card's binding tag is cleared after the card is stored.
        this.mRootCard.setTag(null);
        setRootTag(root);
        // Raises the single bit so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so invalidating simply sets it and a rebind request
                // follows.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing, because this class has no variable
        // field to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the only work is clearing the pending bit under
            // the same lock that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
