/*
 * Holds typed references to the views of the adapter_menu_list layout, namely a container, an
 * expandable section, two images, a nested RecyclerView and two text views, with no bindable
 * variable. The static inflate and bind methods pass that layout id to ViewDataBinding, and the
 * binding that results supplies the views to the constructor, which stores them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.mayasmexicanrestaurant.R;

/**
 * Has no view model slot, so callers fill the views directly through the public fields.
 */
public abstract class AdapterMenuListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ExpandableLinearLayout expandOption;

  @NonNull
  public final AppCompatImageView imageclosed;

  @NonNull
  public final AppCompatImageView imageopen;

  @NonNull
  public final RecyclerView menuItemsRecycle;

  @NonNull
  public final AppCompatTextView menuname;

  @NonNull
  public final LinearLayout menunamelay;

  @NonNull
  public final AppCompatTextView menutiming;

  public AdapterMenuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ExpandableLinearLayout expandOption,
      AppCompatImageView imageclosed, AppCompatImageView imageopen, RecyclerView menuItemsRecycle,
      AppCompatTextView menuname, LinearLayout menunamelay, AppCompatTextView menutiming) {
    // The views must arrive in the parameter order shown, since three of them share the
    // AppCompatTextView or AppCompatImageView types and could be swapped without any error.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandOption = expandOption;
    this.imageclosed = imageclosed;
    this.imageopen = imageopen;
    this.menuItemsRecycle = menuItemsRecycle;
    this.menuname = menuname;
    this.menunamelay = menunamelay;
    this.menutiming = menutiming;
  }

  /**
   * The overloads without a component use the default binding component; the overload with no
   * parent inflates the layout unattached, which leaves adding the root to the caller.
   */
  @NonNull
  public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters and receives the views only when attachToRoot is true.
    return ViewDataBinding.<AdapterMenuListBinding>inflateInternal(inflater, R.layout.adapter_menu_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AdapterMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMenuListBinding>inflateInternal(inflater, R.layout.adapter_menu_list, null, false, component);
  }

  /**
   * Works only on a root inflated from adapter_menu_list, because the lookup uses that layout id.
   */
  public static AdapterMenuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMenuListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMenuListBinding)bind(component, view, R.layout.adapter_menu_list);
  }
}
