/*
 * Binds the acvitivity_splash layout to a MotionLayout root, a logo image and a next button, and
 * holds a SplashViewModel in the bindable field mSpleshViewModel. The setter is abstract, so the
 * concrete subclass for this layout decides how a new view model is stored and rebound. The getter
 * here just reads the field. Factory methods follow the same pattern as the other abstract
 * bindings, with the short overloads passing the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;
import app.ui.splash.SplashViewModel;

public abstract class SplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout constraintLayout;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatButton nextbtn;

  @Bindable
  public SplashViewModel mSpleshViewModel;

  public SplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MotionLayout constraintLayout, AppCompatImageView logo, AppCompatButton nextbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.logo = logo;
    this.nextbtn = nextbtn;
  }

  /**
   * Implemented by the concrete subclass for this layout.
   */
  public abstract void setSpleshViewModel(@Nullable SplashViewModel spleshViewModel);

  @Nullable
  public SplashViewModel getSpleshViewModel() {
    // Returns null until a view model has been set.
    return mSpleshViewModel;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All factory paths end here or in the bind cast below, always with acvitivity_splash as the
    // layout.
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.acvitivity_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashActivityBinding>inflateInternal(inflater, R.layout.acvitivity_splash, null, false, component);
  }

  @Deprecated
  public static SplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view must come
    // from acvitivity_splash.
    return (SplashActivityBinding)bind(component, view, R.layout.acvitivity_splash);
  }
}
