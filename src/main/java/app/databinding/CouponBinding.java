/*
 * Binds the adapter_coupen_items layout to seven typed view fields, which a concrete subclass
 * supplies through the constructor. The static factories either inflate that layout or wrap a view
 * that already exists. Each factory forwards to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The overloads without a component argument fill in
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

public abstract class CouponBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView abovemessage;
    @NonNull
    public final AppCompatTextView applied;
    @NonNull
    public final AppCompatTextView discription;
    @NonNull
    public final AppCompatTextView nameofcoopen;
    /**
     * This is a view inside the layout and is unrelated to the ViewGroup root that the inflate
     * overloads take as a parent.
     */
    @NonNull
    public final LinearLayout parent;
    @NonNull
    public final AppCompatTextView persentoff;
    @NonNull
    public final AppCompatTextView spacific;

    /**
     * Arguments are assigned in declaration order. Six of them share the AppCompatTextView type,
     * so a subclass that swaps two still compiles but wires the wrong view to the field.
     */
    public CouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView abovemessage
        , AppCompatTextView applied
        , AppCompatTextView discription
        , AppCompatTextView nameofcoopen
        , LinearLayout parent
        , AppCompatTextView persentoff
        , AppCompatTextView spacific
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abovemessage = abovemessage;
        this.applied = applied;
        this.discription = discription;
        this.nameofcoopen = nameofcoopen;
        this.parent = parent;
        this.persentoff = persentoff;
        this.spacific = spacific;
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot takes effect only when root is non-null; otherwise the tree is returned
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (CouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_coupen_items,
                    root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The detached form: no parent and no attach, so the caller places getRoot() itself.
        return (CouponBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_coupen_items,
                null, false, component);
    }

    public static CouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CouponBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Reuses a view already inflated from adapter_coupen_items instead of inflating again.
        return (CouponBinding)ViewDataBinding.bind(component, view, R.layout.adapter_coupen_items);
    }
}
