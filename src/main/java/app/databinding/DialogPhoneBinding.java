/*
 * Exposes the views of the dialog_phone_no layout: a Lottie animation, a cancel image, title and
 * message text, a masked mobile-number input and a submit button. It declares no bindable
 * variables, so callers drive the dialog directly through these final fields. The static inflate
 * and bind helpers all end in inflateInternal or bind with this layout id, using DataBindingUtil's
 * default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mayasmexicanrestaurant.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public abstract class DialogPhoneBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView1;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final MaskedEditText mobileno;

  @NonNull
  public final AppCompatButton submit;

  @NonNull
  public final AppCompatTextView titel;

  /**
   * Each view is supplied already located by a concrete subclass. All six are annotated non-null,
   * so the layout must contain every one of them.
   */
  public DialogPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView1, AppCompatImageView cancel, AppCompatTextView message,
      MaskedEditText mobileno, AppCompatButton submit, AppCompatTextView titel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView1 = animationView1;
    this.cancel = cancel;
    this.message = message;
    this.mobileno = mobileno;
    this.submit = submit;
    this.titel = titel;
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<DialogPhoneBinding>inflateInternal(inflater, R.layout.dialog_phone_no, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and the caller must attach
    // the view.
    return ViewDataBinding.<DialogPhoneBinding>inflateInternal(inflater, R.layout.dialog_phone_no, null, false, component);
  }

  public static DialogPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from dialog_phone_no.
    return (DialogPhoneBinding)bind(component, view, R.layout.dialog_phone_no);
  }
}
