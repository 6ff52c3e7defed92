/*
 * Declares the view references and a bindable DiscountPresenter slot for the
 * activity_applied_coupen layout. The layout holds an edit text, an image button, two linear
 * layouts and two RecyclerViews. The presenter setter is abstract, so a concrete subclass decides
 * how a new presenter triggers rebinding, while the getter returns the field as is. Static inflate
 * and bind overloads create or attach the binding, and those without a component default to
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

import app.discount.DiscountPresenter;

public abstract class AppliedCoupenBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout dicmessage;

  @NonNull
  public final AppCompatImageButton goback;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final AppCompatEditText promotext;

  @NonNull
  public final RecyclerView recycleCoupen;

  @NonNull
  public final RecyclerView recycleDisc;

  @Bindable
  public DiscountPresenter mAppliedCoupenViewModel;

  public AppliedCoupenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dicmessage, AppCompatImageButton goback, LinearLayout message,
      AppCompatEditText promotext, RecyclerView recycleCoupen, RecyclerView recycleDisc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicmessage = dicmessage;
    this.goback = goback;
    this.message = message;
    this.promotext = promotext;
    this.recycleCoupen = recycleCoupen;
    this.recycleDisc = recycleDisc;
  }

  /**
   * Implementations store the value, which may be null, and request a rebind.
   */
  public abstract void setAppliedCoupenViewModel(@Nullable DiscountPresenter AppliedCoupenViewModel);

  @Nullable
  public DiscountPresenter getAppliedCoupenViewModel() {
    // Returns null until a presenter has been set.
    return mAppliedCoupenViewModel;
  }

  @NonNull
  public static AppliedCoupenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppliedCoupenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppliedCoupenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With a null root there is nothing
    // to attach it to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_applied_coupen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppliedCoupenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller adds the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_applied_coupen, null, false, component);
  }

  public static AppliedCoupenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppliedCoupenBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_applied_coupen selects the binding that the inherited bind creates, and
    // the cast narrows it to this type.
    return (AppliedCoupenBinding)bind(component, view, R.layout.activity_applied_coupen);
  }
}
