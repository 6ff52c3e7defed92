/*
 * Exposes the dialog_password_no layout as typed final fields: a Lottie animation, a cancel image,
 * title and message text views, an EditText named mobileno and a submit button. This abstract
 * class holds only the view references and the factory methods. A concrete subclass, chosen by
 * layout through the data binding runtime, maps the inflated views and passes them to the
 * constructor. The short inflate and bind overloads supply the default binding component and route
 * to the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mayasmexicanrestaurant.R;

public abstract class PasswordDialogBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final EditText mobileno;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView titel;

  /**
   * message and titel share a type, so a subclass passing them in the wrong order would compile
   * and silently swap the two text views.
   */
  public PasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView1, AppCompatImageView cancel, AppCompatTextView message,
      EditText mobileno, AppCompatButton submit, AppCompatTextView titel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView1 = animationView1;
    this.cancel = cancel;
    this.message = message;
    this.mobileno = mobileno;
    this.submit = submit;
    this.titel = titel;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PasswordDialogBinding bind(@NonNull View view) {
    // The view must come from dialog_password_no, since bind picks the subclass from the root's
    // layout tag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_password_no, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PasswordDialogBinding>inflateInternal(inflater, R.layout.dialog_password_no, null, false, component);
  }

  @Deprecated
  public static PasswordDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (PasswordDialogBinding)bind(component, view, R.layout.dialog_password_no);
  }
}
