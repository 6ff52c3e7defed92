/*
 * Holds typed references to the views of the dialog_alert layout: an animation view, a cancel
 * image, two text views and an ok button. Static factories inflate that layout or bind an existing
 * view. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.dialog_alert.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class AlertDialogBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final AppCompatTextView titel;

  /**
   * Subclasses pass views already resolved from the layout. The fields are final, so the
   * references cannot change after construction.
   */
  public AlertDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animation, AppCompatImageView cancel, AppCompatTextView msg,
      AppCompatButton ok, AppCompatTextView titel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animation = animation;
    this.cancel = cancel;
    this.msg = msg;
    this.ok = ok;
    this.titel = titel;
  }

  @NonNull
  public static AlertDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AlertDialogBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AlertDialogBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any ViewGroup;
    // the caller must place it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static AlertDialogBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertDialogBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding to create, and the cast narrows the
    // result to this type.
    return (AlertDialogBindingBase)bind(component, view, R.layout.dialog_alert);
  }
}
