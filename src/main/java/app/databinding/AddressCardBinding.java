/*
 * Binds the adapter_restaruent layout to four typed view fields, which a concrete subclass
 * supplies through the constructor. The static factories either inflate that layout or wrap a view
 * that already exists. All of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public abstract class AddressCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView address;
    @NonNull
    public final LinearLayout calltoreturent;
    @NonNull
    public final AppCompatTextView locationname;
    @NonNull
    public final AppCompatTextView telphone;

    public AddressCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView address
        , LinearLayout calltoreturent
        , AppCompatTextView locationname
        , AppCompatTextView telphone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.calltoreturent = calltoreturent;
        this.locationname = locationname;
        this.telphone = telphone;
    }

    @NonNull
    public static AddressCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true and root is non-null, the inflated tree is added to root. With
        // a null root, the tree comes back detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddressCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AddressCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (AddressCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_restaruent,
                    root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AddressCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached tree, so the caller must add
        // getRoot() to a container itself.
        return (AddressCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_restaruent,
                null, false, component);
    }

    public static AddressCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressCardBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view instead of inflating a new one. The view should come from
        // adapter_restaruent, the layout id handed to ViewDataBinding.bind.
        return (AddressCardBinding)ViewDataBinding.bind(component, view, R.layout.adapter_restaruent);
    }
}
