/*
 * Wraps the adapter_modifier_list_radio layout and exposes its single MaterialRadioButton. Static
 * factories inflate that layout or bind an existing view. Overloads without a component delegate
 * with DataBindingUtil.getDefaultComponent(). All inflation goes through
 * ViewDataBinding.inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mayasmexicanrestaurant.R;

public abstract class RadioItemBindingBase extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final MaterialRadioButton selectedradio;

  /**
   * _localFieldCount is forwarded to the superclass as the number of observable fields the
   * subclass tracks. The radio button reference is fixed for the life of the binding.
   */
  public RadioItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialRadioButton selectedradio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedradio = selectedradio;
  }

  @NonNull
  public static RadioItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioItemBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RadioItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with a null root there is nothing
    // to attach it to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_modifier_list_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RadioItemBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_modifier_list_radio, null, false, component);
  }

  public static RadioItemBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RadioItemBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the inherited bind creates, and the cast narrows it
    // to this type.
    return (RadioItemBindingBase)bind(component, view, R.layout.adapter_modifier_list_radio);
  }
}
