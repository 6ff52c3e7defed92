/*
 * Holds typed references to the two text views of the adapter_order_addonoption_items layout, and
 * provides static factories that either inflate that layout or bind a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Every path therefore ends in inflateInternal or bind with the same layout
 * id.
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

import com.mayasmexicanrestaurant.R;

public abstract class AddonOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actualprice;

  @NonNull
  public final AppCompatTextView itemsName;

  /**
   * Receives the two views, which a concrete subclass has already located, and passes the local
   * field count to ViewDataBinding unchanged.
   */
  public AddonOptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actualprice, AppCompatTextView itemsName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actualprice = actualprice;
    this.itemsName = itemsName;
  }

  @NonNull
  public static AddonOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddonOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddonOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. When root is null, the
    // result stays detached.
    return ViewDataBinding.<AddonOptionItemBinding>inflateInternal(inflater, R.layout.adapter_order_addonoption_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddonOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so no parent layout params are
    // applied and the caller must add the view itself.
    return ViewDataBinding.<AddonOptionItemBinding>inflateInternal(inflater, R.layout.adapter_order_addonoption_items, null, false, component);
  }

  public static AddonOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddonOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout. bind uses the layout id to pick the
    // concrete binding class.
    return (AddonOptionItemBinding)bind(component, view, R.layout.adapter_order_addonoption_items);
  }
}
