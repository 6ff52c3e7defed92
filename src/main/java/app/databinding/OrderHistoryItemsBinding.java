/*
 * Wraps the adapter_order_history_items layout in a typed binding with fifteen view references:
 * four Lottie animation views, eight text views and three plain views. The short inflate and bind
 * overloads look up the default component from DataBindingUtil and pass it to deprecated
 * overloads, which give the library this layout's id. The result comes back as this abstract type,
 * whose concrete subclass supplies the resolved views. No binding variables are declared, so
 * callers fill in text and animation state directly through the fields.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mayasmexicanrestaurant.R;

public abstract class OrderHistoryItemsBinding extends ViewDataBinding {
  /**
   * Four fields are LottieAnimationView rather than text views: canceled, delivered, orderConfirm
   * and processing, so they are driven through the Lottie API.
   */
  @NonNull
  public final LottieAnimationView canceled;

  @NonNull
  public final AppCompatTextView creteon;

  @NonNull
  public final LottieAnimationView delivered;

  @NonNull
  public final AppCompatTextView nameofretru;

  @NonNull
  public final LottieAnimationView orderConfirm;

  @NonNull
  public final AppCompatTextView orderamot;

  @NonNull
  public final AppCompatTextView orderstatus;

  @NonNull
  public final AppCompatTextView orderstatus2;

  @NonNull
  public final AppCompatTextView ordertype;

  @NonNull
  public final AppCompatTextView payment;

  @NonNull
  public final LottieAnimationView processing;

  @NonNull
  public final AppCompatTextView restroname;

  /**
   * viewBotom, viewLine and viewTop are typed only as View, so only View-level properties such as
   * visibility or background can be set through them.
   */
  @NonNull
  public final View viewBotom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  /**
   * The fifteen views are stored as final fields in the order given, so a subclass must pass each
   * argument in the matching position.
   */
  public OrderHistoryItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView canceled, AppCompatTextView creteon, LottieAnimationView delivered,
      AppCompatTextView nameofretru, LottieAnimationView orderConfirm, AppCompatTextView orderamot,
      AppCompatTextView orderstatus, AppCompatTextView orderstatus2, AppCompatTextView ordertype,
      AppCompatTextView payment, LottieAnimationView processing, AppCompatTextView restroname,
      View viewBotom, View viewLine, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canceled = canceled;
    this.creteon = creteon;
    this.delivered = delivered;
    this.nameofretru = nameofretru;
    this.orderConfirm = orderConfirm;
    this.orderamot = orderamot;
    this.orderstatus = orderstatus;
    this.orderstatus2 = orderstatus2;
    this.ordertype = ordertype;
    this.payment = payment;
    this.processing = processing;
    this.restroname = restroname;
    this.viewBotom = viewBotom;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @NonNull
  public static OrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload creates the view with no parent, through the component-taking overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static OrderHistoryItemsBinding bind(@NonNull View view) {
    // The default component is passed on unchanged and the layout-specific overload does the
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the concrete binding registered for this
    // layout id.
    return ViewDataBinding.<OrderHistoryItemsBinding>inflateInternal(inflater, R.layout.adapter_order_history_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached until an adapter or caller
    // adds it.
    return ViewDataBinding.<OrderHistoryItemsBinding>inflateInternal(inflater, R.layout.adapter_order_history_items, null, false, component);
  }

  @Deprecated
  public static OrderHistoryItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view's binding was created for adapter_order_history_items.
    return (OrderHistoryItemsBinding)bind(component, view, R.layout.adapter_order_history_items);
  }
}
