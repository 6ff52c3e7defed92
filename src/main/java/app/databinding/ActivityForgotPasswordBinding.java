/*
 * Holds typed references to the views of the forgot-password layout and to the
 * ForgotPasswordViewModel bound to it, and offers static factories that inflate or bind that
 * layout. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin does the
 * work through ViewDataBinding.inflateInternal or the base bind call with
 * R.layout.activity_forgot_password, then casts the result. The concrete subclass supplies
 * setForgotPasswordViewModel, so the getter here only reads back whatever that setter stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mayasmexicanrestaurant.R;

import app.ui.viewmodel.ForgotPasswordViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fied;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final AppCompatEditText mobileno;

  @NonNull
  public final TextInputLayout mobilenotaxture;

  @NonNull
  public final AppCompatButton sendotp;

  /**
   * Stays null until the subclass setter assigns it, so anything reading it through the getter
   * must handle null.
   */
  @Bindable
  public ForgotPasswordViewModel mForgotPasswordViewModel;

  /**
   * Receives views the subclass has already located in the tree; _localFieldCount goes straight to
   * the base class, and the subclass shown passes 0 because it tracks no observable fields.
   */
  public ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fied, LinearLayout layTitle, AppCompatEditText mobileno,
      TextInputLayout mobilenotaxture, AppCompatButton sendotp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fied = fied;
    this.layTitle = layTitle;
    this.mobileno = mobileno;
    this.mobilenotaxture = mobilenotaxture;
    this.sendotp = sendotp;
  }

  public abstract void setForgotPasswordViewModel(
      @Nullable ForgotPasswordViewModel forgotPasswordViewModel);

  @Nullable
  public ForgotPasswordViewModel getForgotPasswordViewModel() {
    return mForgotPasswordViewModel;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns a detached view tree; the cast relies on
    // R.layout.activity_forgot_password producing this binding type.
    return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the tree stays detached.
    return (ActivityForgotPasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, _bindingComponent);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view already inflated from activity_forgot_password instead of inflating a new one.
    return (ActivityForgotPasswordBinding)bind(_bindingComponent, view, R.layout.activity_forgot_password);
  }
}
