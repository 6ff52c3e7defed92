/*
 * Exposes the place row's container and its name and description text views as final fields.
 * Static inflate and bind methods build an instance from R.layout.adapter_places_view or from an
 * existing row view through ViewDataBinding. No layout variable is declared, so callers fill the
 * text views directly.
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

public abstract class AdapterPlacesViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llPlace;
    @NonNull
    public final AppCompatTextView textViewPlaceDesc;
    @NonNull
    public final AppCompatTextView textViewPlaceName;

    /**
     * Both text views share a type, so swapping textViewPlaceDesc and textViewPlaceName here would
     * compile but show the name in the description slot.
     */
    public AdapterPlacesViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPlace, AppCompatTextView textViewPlaceDesc, AppCompatTextView textViewPlaceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPlace = llPlace;
        this.textViewPlaceDesc = textViewPlaceDesc;
        this.textViewPlaceName = textViewPlaceName;
    }

    /**
     * Delegates with the global default component; pass attachToRoot false for RecyclerView rows,
     * since the list attaches them itself.
     */
    @NonNull
    public static AdapterPlacesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Reuses an already inflated row instead of inflating; the view must be the root of an
     * adapter_places_view tree.
     */
    public static AdapterPlacesViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the caller must attach the root view somewhere.
     */
    @NonNull
    public static AdapterPlacesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Carries out the inflation for all the non-deprecated overloads.
     */
    @Deprecated
    @NonNull
    public static AdapterPlacesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_places_view, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterPlacesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_places_view, null, false, component);
    }

    /**
     * The cast holds because the layout id fixes the binding type.
     */
    @Deprecated
    public static AdapterPlacesViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPlacesViewBinding) bind(component, view, R.layout.adapter_places_view);
    }
}
