/*
 * Gives typed access to the two RecyclerViews, two LinearLayouts and the MaterialCheckBox of the
 * adapter_add_on_list layout, plus static factories that create this binding. It declares no bound
 * variables, so callers set up adapters, listeners and checked state on the exposed views
 * directly. Overloads that take no component look up DataBindingUtil.getDefaultComponent() and
 * forward to their deprecated counterparts. Those inflate or bind R.layout.adapter_add_on_list and
 * cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.mayasmexicanrestaurant.R;

public abstract class AddOnListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addonmodifier;

  @NonNull
  public final RecyclerView addonmodifier2;

  @NonNull
  public final LinearLayout selectedlay;

  @NonNull
  public final LinearLayout selectedlay2;

  @NonNull
  public final MaterialCheckBox selectedradio;

  /**
   * All five views arrive from a subclass that has already located them; the binding component,
   * root and local field count pass to the base constructor unchanged.
   */
  public AddOnListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView addonmodifier, RecyclerView addonmodifier2, LinearLayout selectedlay,
      LinearLayout selectedlay2, MaterialCheckBox selectedradio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addonmodifier = addonmodifier;
    this.addonmodifier2 = addonmodifier2;
    this.selectedlay = selectedlay;
    this.selectedlay2 = selectedlay2;
    this.selectedradio = selectedradio;
  }

  @NonNull
  public static AddOnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent, so the layout parameters of the root are not resolved against any
    // container.
    return (AddOnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_on_list, null, false, _bindingComponent);
  }

  @NonNull
  public static AddOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When the result becomes a RecyclerView row, attachToRoot must be false, because RecyclerView
    // adds item views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddOnListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (AddOnListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_add_on_list, root, attachToRoot, _bindingComponent);
  }

  public static AddOnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOnListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds to a view already inflated from adapter_add_on_list instead of creating a new one.
    return (AddOnListBinding)bind(_bindingComponent, view, R.layout.adapter_add_on_list);
  }
}
