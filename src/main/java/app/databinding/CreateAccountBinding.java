/*
 * Exposes the views of the activity_create_account layout and a bindable CreateAccountViewModel
 * variable. The views are a continue button, the username, email, mobile and password inputs with
 * their TextInputLayout wrappers, the title and field containers, and the RelativeLayout root.
 * Concrete subclasses supply the views through the constructor and implement the model setter. In
 * the implementation shown, that setter stores the model and schedules a rebind, while the getter
 * only reads the field. The static inflate and bind helpers all go into inflateInternal or bind
 * with this layout id, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mayasmexicanrestaurant.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public abstract class CreateAccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continouesBTN;

  @NonNull
  public final AppCompatEditText emailid;

  @NonNull
  public final TextInputLayout emailidtaxture;

  @NonNull
  public final LinearLayout fied;

  @NonNull
  public final LinearLayout layTitle;

  /**
   * Typed as a MaskedEditText from an external library rather than as an AppCompatEditText like
   * the other inputs.
   */
  @NonNull
  public final com.vicmikhailau.maskededittext.MaskedEditText mobileno;

  @NonNull
  public final TextInputLayout mobilenotaxture;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordtaxture;

  @NonNull
  public final RelativeLayout rootlay;

  @NonNull
  public final AppCompatEditText username;

  @NonNull
  public final TextInputLayout usernametaxture;

  @Bindable
  public app.ui.account.CreateAccountViewModel mCreateaccountviewModel;

  /**
   * The parameter order must match the casts in the implementation's constructor, which takes each
   * view from its slot in the bindings array.
   */
  public CreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton continouesBTN, AppCompatEditText emailid, TextInputLayout emailidtaxture,
      LinearLayout fied, LinearLayout layTitle, MaskedEditText mobileno,
      TextInputLayout mobilenotaxture, AppCompatEditText password, TextInputLayout passwordtaxture,
      RelativeLayout rootlay, AppCompatEditText username, TextInputLayout usernametaxture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continouesBTN = continouesBTN;
    this.emailid = emailid;
    this.emailidtaxture = emailidtaxture;
    this.fied = fied;
    this.layTitle = layTitle;
    this.mobileno = mobileno;
    this.mobilenotaxture = mobilenotaxture;
    this.password = password;
    this.passwordtaxture = passwordtaxture;
    this.rootlay = rootlay;
    this.username = username;
    this.usernametaxture = usernametaxture;
  }

  /**
   * Declared abstract so the concrete binding can also set its dirty flag and request a rebind
   * whenever the model changes.
   */
  public abstract void setCreateaccountviewModel(
      @Nullable app.ui.account.CreateAccountViewModel createaccountviewModel);

  @Nullable
  public app.ui.account.CreateAccountViewModel getCreateaccountviewModel() {
    // Returns whatever was set last, which may be null. In the shown implementation, clicks that
    // arrive while the model is null do nothing.
    return mCreateaccountviewModel;
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete class of the result is chosen from the layout id, not from this abstract type.
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CreateAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountBinding>inflateInternal(inflater, R.layout.activity_create_account, null, false, component);
  }

  public static CreateAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind. A view from another layout would yield a different
    // binding type, and the cast would throw.
    return (CreateAccountBinding)bind(component, view, R.layout.activity_create_account);
  }
}
