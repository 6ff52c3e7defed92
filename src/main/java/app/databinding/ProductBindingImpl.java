/*
 * Connects the product view layout to the fields of ProductBinding. The static table assigns each
 * of 23 view ids a slot from 1 to 23, mapBindings fills a 24-slot array from the inflated
 * hierarchy, and the private constructor reorders those slots into the base constructor's
 * parameters and keeps slot 0, the RelativeLayout root. The binding has no variables or observable
 * fields, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public class ProductBindingImpl extends ProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves every slot from this view's own
        // hierarchy.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closse, 1);
        sViewsWithIds.put(R.id.nestedscol, 2);
        sViewsWithIds.put(R.id.itemsName, 3);
        sViewsWithIds.put(R.id.vegIcon1, 4);
        sViewsWithIds.put(R.id.vegIcon2, 5);
        sViewsWithIds.put(R.id.vegIcon3, 6);
        sViewsWithIds.put(R.id.vegIcon4, 7);
        sViewsWithIds.put(R.id.quantylay, 8);
        sViewsWithIds.put(R.id.countItems, 9);
        sViewsWithIds.put(R.id.Quality_decreasee, 10);
        sViewsWithIds.put(R.id.quantity_count, 11);
        sViewsWithIds.put(R.id.Quantity_incressed, 12);
        sViewsWithIds.put(R.id.sizelay, 13);
        sViewsWithIds.put(R.id.radiogrup, 14);
        sViewsWithIds.put(R.id.p1, 15);
        sViewsWithIds.put(R.id.p2, 16);
        sViewsWithIds.put(R.id.p3, 17);
        sViewsWithIds.put(R.id.p4, 18);
        sViewsWithIds.put(R.id.p5, 19);
        sViewsWithIds.put(R.id.itemsaddrecycle, 20);
        sViewsWithIds.put(R.id.sepialInstruction, 21);
        sViewsWithIds.put(R.id.addtobag, 22);
        sViewsWithIds.put(R.id.temstotel, 23);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1, so a
     * half-built binding still reports pending work.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 plus ids 1 to 23 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the first parameter, QualityDecreasee, is slot
        // 10 (Quality_decreasee), and the closse view in slot 1 is fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[15]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[16]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[17]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioGroup) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then ties this binding to the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings has run; after that, only
            // another invalidateAll makes it true again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id even though nothing is stored, because there is no variable to
        // hold.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because 0 local fields were registered, so every report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are reset under the lock so a concurrent invalidateAll is not lost; no
            // view is written.
            mDirtyFlags = 0;
        }
    }
}
