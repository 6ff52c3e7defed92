/*
 * Holds typed references to the views of the activity_signin layout and a bindable SignInViewModel
 * slot. Static factories inflate that layout or bind an existing view tree. The constructor takes
 * eighteen views, in the order of their field names, after the usual binding arguments, and stores
 * each in a final field. Setting the view model is left abstract, so the concrete subclass
 * controls rebinding. The getter returns the field as is.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mayasmexicanrestaurant.R;

import app.executor.SignInViewModel;

public abstract class SignInBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout buttonlay;

  @NonNull
  public final AppCompatTextView createAccount;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailtaxture;

  @NonNull
  public final LinearLayout facebookbtn;

  @NonNull
  public final AppCompatTextView forgotpassword;

  @NonNull
  public final AppCompatTextView giffiamge;

  @NonNull
  public final LinearLayout googlebutton;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final TextInputLayout passwordtaxture;

  @NonNull
  public final RelativeLayout rootlay;

  @NonNull
  public final AppCompatButton signinbtn;

  @NonNull
  public final LinearLayout titel;

  @NonNull
  public final LinearLayout titel2;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final RelativeLayout top2;

  @Bindable
  public SignInViewModel mSignIntviewModel;

  /**
   * Argument order must match the field assignments exactly. Several neighbouring parameters share
   * a type; for example, email and password are both AppCompatEditText, and titel and titel2 are
   * both LinearLayout. A swapped pair would still compile and bind the wrong view.
   */
  public SignInBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonlay, AppCompatTextView createAccount, AppCompatEditText email,
      TextInputLayout emailtaxture, LinearLayout facebookbtn, AppCompatTextView forgotpassword,
      AppCompatTextView giffiamge, LinearLayout googlebutton, AppCompatImageView image,
      AppCompatTextView message, AppCompatEditText password, TextInputLayout passwordtaxture,
      RelativeLayout rootlay, AppCompatButton signinbtn, LinearLayout titel, LinearLayout titel2,
      RelativeLayout top, RelativeLayout top2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonlay = buttonlay;
    this.createAccount = createAccount;
    this.email = email;
    this.emailtaxture = emailtaxture;
    this.facebookbtn = facebookbtn;
    this.forgotpassword = forgotpassword;
    this.giffiamge = giffiamge;
    this.googlebutton = googlebutton;
    this.image = image;
    this.message = message;
    this.password = password;
    this.passwordtaxture = passwordtaxture;
    this.rootlay = rootlay;
    this.signinbtn = signinbtn;
    this.titel = titel;
    this.titel2 = titel2;
    this.top = top;
    this.top2 = top2;
  }

  /**
   * Implementations store the given value, which may be null to clear the model.
   */
  public abstract void setSignIntviewModel(@Nullable SignInViewModel SignInViewModel);

  @Nullable
  public SignInViewModel getSignIntviewModel() {
    // Returns null until a view model has been set.
    return mSignIntviewModel;
  }

  @NonNull
  public static SignInBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignInBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root there is nothing
    // to attach it to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signin, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SignInBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached here, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_signin, null, false, component);
  }

  public static SignInBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignInBindingBase bind(@NonNull View view, @Nullable Object component) {
    // R.layout.activity_signin tells the inherited bind which binding to create, and the cast
    // narrows its result to this type.
    return (SignInBindingBase)bind(component, view, R.layout.activity_signin);
  }
}
