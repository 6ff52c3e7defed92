/*
 * Base binding for the reset password activity layout. It keeps final references to three of its
 * views, holds the ResetPasswordViewModel variable in a @Bindable field, and offers inflate and
 * bind entry points for R.layout.activity_reset_password. The short overloads add the default
 * component from DataBindingUtil and delegate to the deprecated ones, which call the library with
 * the layout id. Reading the view model goes through the getter here, while setting it is left to
 * the abstract setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;
import app.resetpassword.ResetPasswordViewModel;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fied;

  @NonNull
  public final LinearLayout layTitle;

  @NonNull
  public final AppCompatEditText password;

  /**
   * Null until a subclass setter assigns it; the getter returns whatever is stored, so callers
   * must handle null.
   */
  @Bindable
  public ResetPasswordViewModel mResetPasswordViewModel;

  public ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout fied, LinearLayout layTitle, AppCompatEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fied = fied;
    this.layTitle = layTitle;
    this.password = password;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated layout
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller places the root view.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_reset_password.
    return (ResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    return mResetPasswordViewModel;
  }

  public abstract void setResetPasswordViewModel(
      @Nullable ResetPasswordViewModel resetPasswordViewModel);
}
