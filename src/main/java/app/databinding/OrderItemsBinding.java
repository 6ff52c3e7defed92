/*
 * Exposes the five id-bearing views of the adapter_order_items layout as typed final fields. Three
 * of them are text views, one is a text view named addon and one is a nested RecyclerView. Static
 * factories inflate that layout or attach to an existing view. Inflation always goes through
 * inflateInternal with the adapter_order_items id, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates the views and passes them to
 * the constructor.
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

@SuppressWarnings("deprecation")
public abstract class OrderItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actualprice;

  @NonNull
  public final AppCompatTextView addon;

  @NonNull
  public final RecyclerView addonitems;

  @NonNull
  public final AppCompatTextView itemsName;

  @NonNull
  public final AppCompatTextView qty;

  /**
   * The subclass supplies the views already found, and they are stored unchanged for the life of
   * the binding.
   */
  public OrderItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actualprice, AppCompatTextView addon, RecyclerView addonitems,
      AppCompatTextView itemsName, AppCompatTextView qty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualprice = actualprice;
    this.addon = addon;
    this.addonitems = addonitems;
    this.itemsName = itemsName;
    this.qty = qty;
  }

  @NonNull
  public static OrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, which suits list rows whose
    // adapter attaches the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent at all, so no layout parameters from a parent are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemsBinding>inflateInternal(inflater, R.layout.adapter_order_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemsBinding>inflateInternal(inflater, R.layout.adapter_order_items, null, false, component);
  }

  public static OrderItemsBinding bind(@NonNull View view) {
    // The result is cast to OrderItemsBinding, so the view must have been inflated from
    // adapter_order_items.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemsBinding)bind(component, view, R.layout.adapter_order_items);
  }
}
