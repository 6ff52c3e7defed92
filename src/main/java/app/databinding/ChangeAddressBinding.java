/*
 * Declares typed handles to three views of the activity_change_address layout and one
 * ChangeAddressViewModel variable. Static factories either inflate that layout or bind a view
 * already inflated from it. The overloads without a component pass the library's default binding
 * component to the deprecated overloads. Those overloads call the base class with the layout
 * resource and cast the result to this type. Storing the view model is left to a concrete subclass
 * through the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.core.ui.changeaddress.ChangeAddressViewModel;

public abstract class ChangeAddressBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressrecycle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat message;
    // variables
    @Bindable
    public ChangeAddressViewModel mChangeaddressViewModel;

    /**
     * The views are resolved before this runs and are kept in final fields. The local field count
     * tells the base class how many observable fields it watches.
     */
    public ChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView addressrecycle
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.appcompat.widget.LinearLayoutCompat message
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressrecycle = addressrecycle;
        this.back = back;
        this.message = message;
    }
    /**
     * getChangeaddressViewModel returns mChangeaddressViewModel directly, so an implementation
     * must assign that field for the getter to see a new value; null is allowed.
     */
    public abstract void setChangeaddressViewModel(@Nullable ChangeAddressViewModel changeaddressViewModel);

    @Nullable
    public ChangeAddressViewModel getChangeaddressViewModel() {
        return mChangeaddressViewModel;
    }

    @NonNull
    public static ChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangeAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ChangeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the layout detached. Layout parameters on
        // its root are not resolved against any container.
        return ViewDataBinding.<ChangeAddressBinding>inflateInternal(inflater, R.layout.activity_change_address, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ChangeAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a layout inflated from activity_change_address; the base
        // result is cast to ChangeAddressBinding.
        return (ChangeAddressBinding)bind(component, view, R.layout.activity_change_address);
    }
    
}
