/*
 * Binding for the adapter_menu_list_items layout: it holds a final reference to each view in that
 * layout and declares no data variable. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.adapter_menu_list_items. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public abstract class AdapterMenuListItemsBinding extends ViewDataBinding {
    /**
     * This field and the next start with a capital letter, while their constructor parameters
     * start lower-case. The constructor pairs them by explicit assignment.
     */
    @NonNull
    public final AppCompatImageView QualityDecreasee;
    @NonNull
    public final AppCompatImageView QuantityIncressed;
    @NonNull
    public final AppCompatTextView actualprice;
    @NonNull
    public final AppCompatTextView add;
    @NonNull
    public final LinearLayout addItems;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout countItems;
    @NonNull
    public final AppCompatTextView discres;
    @NonNull
    public final LinearLayout imagecontainer;
    @NonNull
    public final AppCompatImageView itemImage;
    @NonNull
    public final AppCompatTextView itemsName;
    @NonNull
    public final AppCompatTextView price;
    @NonNull
    public final AppCompatTextView quantityCount;
    /**
     * The four veg icon fields are separate views; nothing here groups them or chooses which one
     * is shown.
     */
    @NonNull
    public final AppCompatImageView vegIcon1;
    @NonNull
    public final AppCompatImageView vegIcon2;
    @NonNull
    public final AppCompatImageView vegIcon3;
    @NonNull
    public final AppCompatImageView vegIcon4;

    /**
     * Many parameters share a type, so the compiler cannot catch two views passed in swapped
     * positions. The order must match the assignments below.
     */
    public AdapterMenuListItemsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView qualityDecreasee, AppCompatImageView quantityIncressed, AppCompatTextView actualprice, AppCompatTextView add, LinearLayout addItems, LinearLayout container, LinearLayout countItems, AppCompatTextView discres, LinearLayout imagecontainer, AppCompatImageView itemImage, AppCompatTextView itemsName, AppCompatTextView price, AppCompatTextView quantityCount, AppCompatImageView vegIcon1, AppCompatImageView vegIcon2, AppCompatImageView vegIcon3, AppCompatImageView vegIcon4) {
        super(bindingComponent, root, localFieldCount);
        this.QualityDecreasee = qualityDecreasee;
        this.QuantityIncressed = quantityIncressed;
        this.actualprice = actualprice;
        this.add = add;
        this.addItems = addItems;
        this.container = container;
        this.countItems = countItems;
        this.discres = discres;
        this.imagecontainer = imagecontainer;
        this.itemImage = itemImage;
        this.itemsName = itemsName;
        this.price = price;
        this.quantityCount = quantityCount;
        this.vegIcon1 = vegIcon1;
        this.vegIcon2 = vegIcon2;
        this.vegIcon3 = vegIcon3;
        this.vegIcon4 = vegIcon4;
    }

    @NonNull
    public static AdapterMenuListItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Default component, no parent, not attached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterMenuListItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passes viewGroup and attachToParent through unchanged. With a parent and false, the
        // parent supplies layout params but the root stays detached.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterMenuListItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to this binding type.
        return (AdapterMenuListItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_menu_list_items, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterMenuListItemsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attach set to false.
        return (AdapterMenuListItemsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adapter_menu_list_items, null, false, bindingComponent);
    }

    public static AdapterMenuListItemsBinding bind(@NonNull View view) {
        // Binds a view already inflated from adapter_menu_list_items instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterMenuListItemsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Component first, then the view, then the layout id.
        return (AdapterMenuListItemsBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_menu_list_items);
    }
}
