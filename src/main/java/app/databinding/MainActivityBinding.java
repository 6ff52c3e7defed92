/*
 * Binds the home screen's root layout, which contains a fragment container and a bottom navigation
 * bar, to a HomePresenter variable. The constructor maps three view slots into the superclass
 * fields and requests one binding pass, but nothing in the layout reads the presenter, so
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mayasmexicanrestaurant.R;

import app.home.HomePresenter;

public class MainActivityBinding extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 hold the fragment container and the bottom navigation view. Slot 0 holds
        // the root, which is why mapBindings is asked for three entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentsContainerFL, 1);
        sViewsWithIds.put(R.id.bottomNav, 2);
    }

    // State
    private long mDirtyFlags = -1L;

    public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order the superclass expects: root RelativeLayout, bottom
        // navigation, then frame container. A layout whose views have different types at these
        // slots makes these casts throw.
        super(bindingComponent, root, 0, ((RelativeLayout) bindings[0]), ((BottomNavigationView) bindings[2]), ((FrameLayout) bindings[1]));
        this.bottomCL.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is the only bit this class ever sets, so after construction the first pass simply
     * clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only variable id 11 is accepted. Its value must be a HomePresenter, or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHomeviewModel((HomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter. No dirty bit is set and no rebind is requested, so setting it
     * changes nothing on screen.
     */
    @Override
    public void setHomeviewModel(@Nullable HomePresenter Homeviewmodel) {
        this.mHomeviewModel = Homeviewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
