/*
 * Binds the adapter_about_payment_items layout, whose only named view is paymentImage and which
 * has no variables. The inflate overloads without a component pass DataBindingUtil's default
 * component on, so all inflation goes through inflateInternal with this layout id. bind casts the
 * binding that is found or created for an existing view.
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

import com.mayasmexicanrestaurant.R;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView paymentImage;

  /**
   * Takes the image view that a concrete subclass has already found and forwards the remaining
   * arguments to ViewDataBinding.
   */
  public PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView paymentImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentImage = paymentImage;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing true adds the view to root at once. Pass false when something else, such as a
    // RecyclerView, attaches the view later.
    return ViewDataBinding.<PaymentItemBinding>inflateInternal(inflater, R.layout.adapter_about_payment_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PaymentItemBinding>inflateInternal(inflater, R.layout.adapter_about_payment_items, null, false, component);
  }

  public static PaymentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view belongs to a different layout.
    return (PaymentItemBinding)bind(component, view, R.layout.adapter_about_payment_items);
  }
}
