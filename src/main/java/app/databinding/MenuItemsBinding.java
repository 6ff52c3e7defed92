/*
 * Binds the views of a menu-list layout to the fields of AdapterMenuListBinding, and declares no
 * data variables. The static table gives eight view ids the slots 1 to 8. mapBindings then fills
 * an array of nine slots, with slot 0 holding the root LinearLayout. The private constructor casts
 * those slots and passes them up in a fixed order. A single dirty-flag long records whether a
 * rebind is pending: invalidateAll sets it and executeBindings clears it, with nothing to bind in
 * between.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mayasmexicanrestaurant.R;

public class MenuItemsBinding extends AdapterMenuListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.menunamelay, 1);
        sViewsWithIds.put(R.id.menuname, 2);
        sViewsWithIds.put(R.id.menutiming, 3);
        // This container id comes from another library's R class rather than the app's own, so it
        // must match the id actually used in the layout.
        sViewsWithIds.put(com.karumi.dexter.R.id.container, 4);
        sViewsWithIds.put(R.id.imageclosed, 5);
        sViewsWithIds.put(R.id.imageopen, 6);
        sViewsWithIds.put(R.id.expand_option, 7);
        sViewsWithIds.put(R.id.menuItemsRecycle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MenuItemsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the highest slot is 8, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuItemsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, and the casts must follow the superclass
        // constructor's parameter order; for example, slot 4 is the container RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.github.aakira.expandablelayout.ExpandableLinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets it be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first frame schedules a bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, because the layout has no variables or observed
                // fields.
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
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
