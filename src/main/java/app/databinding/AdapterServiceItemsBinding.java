/*
 * Wraps the adapter_service_items layout, whose only referenced view is a MaterialRadioButton, and
 * creates the binding by inflating that layout or by binding to a root already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mayasmexicanrestaurant.R;

/**
 * No variables are bound, so the radio button is read or changed only through the public field.
 */
public abstract class AdapterServiceItemsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialRadioButton service;

  /**
   * Records the component, the root and the observed-field count in the superclass before it
   * stores the button.
   */
  public AdapterServiceItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton service) {
    super(_bindingComponent, _root, _localFieldCount);
    this.service = service;
  }

  @NonNull
  public static AdapterServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterServiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used for layout parameters, and it receives the view only when attachToRoot is
    // true; the sibling overload inflates with no parent at all.
    return ViewDataBinding.<AdapterServiceItemsBinding>inflateInternal(inflater, R.layout.adapter_service_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterServiceItemsBinding>inflateInternal(inflater, R.layout.adapter_service_items, null, false, component);
  }

  /**
   * The view must be the root of an adapter_service_items layout, and the cast in the overload
   * below relies on that.
   */
  public static AdapterServiceItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterServiceItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterServiceItemsBinding)bind(component, view, R.layout.adapter_service_items);
  }
}
