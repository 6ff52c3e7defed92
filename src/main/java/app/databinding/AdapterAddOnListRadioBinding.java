/*
 * Exposes the radio button, two RecyclerViews and two LinearLayouts of the
 * adapter_add_on_list_radio layout as final fields. It also offers static inflate and bind entry
 * points that resolve the layout resource through ViewDataBinding. No layout variable is declared,
 * so the only state is the set of view references fixed at construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mayasmexicanrestaurant.R;

public abstract class AdapterAddOnListRadioBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView addonmodifier;
    @NonNull
    public final RecyclerView addonmodifier2;
    @NonNull
    public final LinearLayout selectedlay;
    @NonNull
    public final LinearLayout selectedlay2;
    @NonNull
    public final MaterialRadioButton selectedradio;

    /**
     * Called with views already resolved from the tree; the two RecyclerView and two LinearLayout
     * arguments must keep their order, or same-typed views end up swapped between fields without
     * any error.
     */
    public AdapterAddOnListRadioBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView addonmodifier, RecyclerView addonmodifier2, LinearLayout selectedlay, LinearLayout selectedlay2, MaterialRadioButton selectedradio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addonmodifier = addonmodifier;
        this.addonmodifier2 = addonmodifier2;
        this.selectedlay = selectedlay;
        this.selectedlay2 = selectedlay2;
        this.selectedradio = selectedradio;
    }

    /**
     * For list rows, attachToRoot should be false because RecyclerView attaches item views itself;
     * root still gives the row correct layout params.
     */
    @NonNull
    public static AdapterAddOnListRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing row view without inflating again; the default component is null unless one
     * was set globally.
     */
    public static AdapterAddOnListRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAddOnListRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Performs the inflation for every overload above; the component is passed through to the
     * binding for any adapters it needs.
     */
    @Deprecated
    @NonNull
    public static AdapterAddOnListRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_on_list_radio, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with no parent, so the row gets default layout params.
     */
    @Deprecated
    @NonNull
    public static AdapterAddOnListRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_on_list_radio, null, false, component);
    }

    /**
     * The cast is valid because the layout id selects this binding type.
     */
    @Deprecated
    public static AdapterAddOnListRadioBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterAddOnListRadioBinding) bind(component, view, R.layout.adapter_add_on_list_radio);
    }
}
