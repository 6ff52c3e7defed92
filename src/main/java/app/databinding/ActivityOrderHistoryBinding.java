/*
 * Holds typed references to the views of the order-history layout, plus one presenter variable,
 * and offers static ways to obtain an instance. The inflate overloads all end in inflateInternal
 * with R.layout.activity_order_history. The bind overloads wrap a view that has already been
 * inflated. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 * Callers read the final view fields directly and hand the presenter to the abstract setter, which
 * a concrete subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mayasmexicanrestaurant.R;

import orderhistory.OrderHistoryPresenter;

public abstract class ActivityOrderHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView goback;

  @NonNull
  public final LinearLayout message;

  @Bindable
  public OrderHistoryPresenter mOrderHistoryViewModel;

  @NonNull
  public final RecyclerView recycleOrder;

  @NonNull
  public final MaterialCardView titel;

  /**
   * Each view argument must be the matching view from the inflated layout; the fields are final,
   * so these references cannot be replaced after construction.
   */
  public ActivityOrderHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView goback, LinearLayout message, RecyclerView recycleOrder,
      MaterialCardView titel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goback = goback;
    this.message = message;
    this.recycleOrder = recycleOrder;
    this.titel = titel;
  }

  /**
   * Abstract so that the concrete subclass decides how storing a new presenter schedules a rebind;
   * null is allowed.
   */
  public abstract void setOrderHistoryViewModel(@Nullable OrderHistoryPresenter orderHistoryViewModel);

  @Nullable
  public OrderHistoryPresenter getOrderHistoryViewModel() {
    return mOrderHistoryViewModel;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; root may be null when
    // there is no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout parameters of the layout's root element are not
    // resolved against any container.
    return ViewDataBinding.<ActivityOrderHistoryBinding>inflateInternal(inflater, R.layout.activity_order_history, null, false, component);
  }

  public static ActivityOrderHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around an existing view instead of inflating a new one, using this
    // layout's id to pick the binding type.
    return (ActivityOrderHistoryBinding)bind(component, view, R.layout.activity_order_history);
  }
}
