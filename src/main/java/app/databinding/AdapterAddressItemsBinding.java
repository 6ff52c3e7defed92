/*
 * Gives typed access to the seven views of one address row and declares no data variables, so
 * callers fill the views themselves. A binding is created either by inflating
 * adapter_address_items or by binding a view that already exists. Every overload ends in the
 * corresponding ViewDataBinding call, using the default binding component unless one is passed.
 * All fields are final and assigned once in the constructor, so a row's view references never
 * change after creation.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public abstract class AdapterAddressItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addresstype;

  @NonNull
  public final AppCompatTextView completeaddress;

  /**
   * editaddess and typeimage are image views; the other five fields are text views.
   */
  @NonNull
  public final AppCompatImageView editaddess;

  @NonNull
  public final AppCompatTextView mobileno;

  @NonNull
  public final AppCompatTextView spicialinstruction;

  @NonNull
  public final AppCompatImageView typeimage;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Arguments must arrive in this exact order; a subclass passes them by index from its mapped
   * view array, so swapping two arguments of the same type would wire the wrong view without any
   * error.
   */
  public AdapterAddressItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addresstype, AppCompatTextView completeaddress,
      AppCompatImageView editaddess, AppCompatTextView mobileno,
      AppCompatTextView spicialinstruction, AppCompatImageView typeimage,
      AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addresstype = addresstype;
    this.completeaddress = completeaddress;
    this.editaddess = editaddess;
    this.mobileno = mobileno;
    this.spicialinstruction = spicialinstruction;
    this.typeimage = typeimage;
    this.username = username;
  }

  @NonNull
  public static AdapterAddressItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false for attachToRoot when the parent will add the view itself; true adds the view to
    // root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterAddressItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAddressItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterAddressItemsBinding>inflateInternal(inflater, R.layout.adapter_address_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterAddressItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout parameters are not applied against any container
    // until the view is added somewhere.
    return ViewDataBinding.<AdapterAddressItemsBinding>inflateInternal(inflater, R.layout.adapter_address_items, null, false, component);
  }

  public static AdapterAddressItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAddressItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, so no new inflation happens; the layout id selects which binding
    // class is built.
    return (AdapterAddressItemsBinding)bind(component, view, R.layout.adapter_address_items);
  }
}
