/*
 * Gives typed access to the image and the MaterialRadioButton of adapter_payment_items, plus
 * factories that inflate or bind that layout. No variables are declared, so callers set the
 * contents and state of the two views directly. Factories without a component delegate to
 * deprecated ones using DataBindingUtil.getDefaultComponent(); those load
 * R.layout.adapter_payment_items and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mayasmexicanrestaurant.R;

public abstract class PaymentItemsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView paymentimage;

  @NonNull
  public final MaterialRadioButton paymentname;

  /**
   * Stores the two views the subclass has located, and passes the local field count on to the base
   * class unchanged.
   */
  public PaymentItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView paymentimage, MaterialRadioButton paymentname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentimage = paymentimage;
    this.paymentname = paymentname;
  }

  @NonNull
  public static PaymentItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, so the root view's layout parameters are not
    // resolved.
    return (PaymentItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_payment_items, null, false, _bindingComponent);
  }

  @NonNull
  public static PaymentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false takes layout parameters from the parent without
    // adding the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (PaymentItemsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_payment_items, root, attachToRoot, _bindingComponent);
  }

  public static PaymentItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds to a view already inflated from adapter_payment_items rather than inflating a new one.
    return (PaymentItemsBinding)bind(_bindingComponent, view, R.layout.adapter_payment_items);
  }
}
