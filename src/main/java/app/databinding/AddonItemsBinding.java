/*
 * Binds the add-on row layout to two typed views: a text view for the item name and a nested
 * RecyclerView for that item's options. Every static factory ends in inflateInternal or the base
 * bind with the adapter_order_addon_items layout. The object returned is a concrete subclass that
 * the data binding runtime picks for that layout. The non-deprecated overloads pass the default
 * binding component to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

public abstract class AddonItemsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addonOptionitems;

  @NonNull
  public final AppCompatTextView itemsName;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from it. The
   * two views are passed in by the subclass after it maps the inflated layout.
   */
  public AddonItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addonOptionitems, AppCompatTextView itemsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonOptionitems = addonOptionitems;
    this.itemsName = itemsName;
  }

  @NonNull
  public static AddonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component means a component set globally also applies to
    // this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddonItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from adapter_order_addon_items, because the base bind picks the
   * subclass from the view's layout tag.
   */
  public static AddonItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddonItemsBinding>inflateInternal(inflater, R.layout.adapter_order_addon_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddonItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the root unattached and without parent layout
    // params.
    return ViewDataBinding.<AddonItemsBinding>inflateInternal(inflater, R.layout.adapter_order_addon_items, null, false, component);
  }

  @Deprecated
  public static AddonItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddonItemsBinding)bind(component, view, R.layout.adapter_order_addon_items);
  }
}
