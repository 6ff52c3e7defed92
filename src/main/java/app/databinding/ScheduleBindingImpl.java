/*
 * Fills a ScheduleOrderDialogBinding from a layout whose root is a LinearLayout. mapBindings
 * collects seventeen views, the root at slot 0 and the others at the slots in sViewsWithIds. The
 * constructor passes these to the superclass in that class's own parameter order. No variables or
 * expressions are bound. The dirty flag only signals a pending rebind, and executeBindings clears
 * it under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public class ScheduleBindingImpl extends ScheduleOrderDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 16 come from these ids. Slot 0, the root layout, is found by its binding tag.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.creditvalue, 2);
        sViewsWithIds.put(R.id.topmessage, 3);
        sViewsWithIds.put(R.id.choouestype, 4);
        sViewsWithIds.put(R.id.asaplay, 5);
        sViewsWithIds.put(R.id.asaptext, 6);
        sViewsWithIds.put(R.id.todaylay, 7);
        sViewsWithIds.put(R.id.todaytext, 8);
        sViewsWithIds.put(R.id.laterlay, 9);
        sViewsWithIds.put(R.id.latertext, 10);
        sViewsWithIds.put(R.id.timeselectedlay, 11);
        sViewsWithIds.put(R.id.selectTimeSpbinner, 12);
        sViewsWithIds.put(R.id.latertimeselectedlay, 13);
        sViewsWithIds.put(R.id.laterselectTimeSpbinner, 14);
        sViewsWithIds.put(R.id.calanderView, 15);
        sViewsWithIds.put(R.id.selectTimeBt, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public ScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 gives one slot for each index from 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot numbers: slot 5 first,
        // slot 6 second and slot 1 third. Reordering them would pass the wrong view type into a
        // field and fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.CalendarView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // The root layout's binding tag is cleared after the view is stored.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Raises the pending bit so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is a single bit, 0x1, and setting it makes hasPendingBindings return true
                // until executeBindings clears it.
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
        // Reports true for any variableId while keeping nothing, because no variable field exists
        // here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes elsewhere never mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work is resetting the flag under the lock, because no view here takes a
            // bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
