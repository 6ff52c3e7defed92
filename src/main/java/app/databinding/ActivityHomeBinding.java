/*
 * Binds the activity__home layout to typed references. The three public final fields hold views
 * found during inflation, and mHomeviewModel holds a HomePresenter for the layout's expressions.
 * Callers get an instance from one of the inflate overloads, or from bind on a view that is
 * already inflated. The non-deprecated overloads add DataBindingUtil's default component and pass
 * the call on to the deprecated ones, which hand the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mayasmexicanrestaurant.R;

import app.home.HomePresenter;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout bottomCL;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FrameLayout fragmentsContainerFL;

    @Bindable
    public HomePresenter mHomeviewModel;

    /**
     * A concrete binding calls this with views it has already found in the inflated tree. The base
     * constructor receives _localFieldCount and uses it to size its tracking of observable fields.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout bottomCL, BottomNavigationView bottomNav, FrameLayout fragmentsContainerFL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCL = bottomCL;
        this.bottomNav = bottomNav;
        this.fragmentsContainerFL = fragmentsContainerFL;
    }

    public abstract void setHomeviewModel(@Nullable HomePresenter homeViewModel);

    /**
     * Returns the field exactly as stored; it is null before any presenter is set.
     */
    @Nullable
    public HomePresenter getHomeviewModel() {
        return mHomeviewModel;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was registered through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the tree is inflated detached and the root's
        // XML layout params are not applied.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity__home, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity__home, root, attachToRoot, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the library returns a binding that is not an
        // ActivityHomeBinding.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity__home);
    }
}
