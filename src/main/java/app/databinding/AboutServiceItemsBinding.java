/*
 * Wraps the adapter_about_service_items layout so callers get typed access to its four text views
 * instead of looking them up by id. The short inflate and bind overloads fill in the default
 * component from DataBindingUtil and pass it to the deprecated overloads. Those overloads call the
 * library with this layout's id and return the result as this abstract type. No binding variables
 * are declared, so a caller only reads the view fields after inflating or binding.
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

public abstract class AboutServiceItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView minCharge;

  @NonNull
  public final AppCompatTextView minorder;

  @NonNull
  public final AppCompatTextView readyin;

  @NonNull
  public final AppCompatTextView servicename;

  /**
   * The views arrive already resolved by a concrete subclass and are stored in final fields, so
   * each reference stays fixed for the life of the binding.
   */
  public AboutServiceItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView minCharge, AppCompatTextView minorder, AppCompatTextView readyin,
      AppCompatTextView servicename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minCharge = minCharge;
    this.minorder = minorder;
    this.readyin = readyin;
    this.servicename = servicename;
  }

  @NonNull
  public static AboutServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; when it is false, root is only
    // used to build the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AboutServiceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AboutServiceItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, so the layout id appears only in
    // these three calls.
    return ViewDataBinding.<AboutServiceItemsBinding>inflateInternal(inflater, R.layout.adapter_about_service_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AboutServiceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose top-level layout
    // parameters are not taken from any parent; the caller must add it to a hierarchy.
    return ViewDataBinding.<AboutServiceItemsBinding>inflateInternal(inflater, R.layout.adapter_about_service_items, null, false, component);
  }

  @Deprecated
  public static AboutServiceItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding the library creates for this layout id being a subclass of
    // this type.
    return (AboutServiceItemsBinding)bind(component, view, R.layout.adapter_about_service_items);
  }
}
