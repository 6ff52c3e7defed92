/*
 * Exposes the four id-bearing views of the adapter_add_on_items layout as typed final fields, and
 * offers static factories that either inflate that layout or attach to a view that already exists.
 * Every inflate overload ends in inflateInternal with the same layout id. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass finds the
 * view instances and passes them in through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mayasmexicanrestaurant.R;

@SuppressWarnings("deprecation")
public abstract class AddOnItemsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dicrip;

  @NonNull
  public final RecyclerView itemsaddrecycle;

  @NonNull
  public final AppCompatTextView requirechoose;

  @NonNull
  public final AppCompatTextView titlename;

  /**
   * The views arrive already located by a subclass and are stored as they are, so each field
   * points at the same view object for the life of the binding.
   */
  public AddOnItemsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dicrip, RecyclerView itemsaddrecycle, AppCompatTextView requirechoose,
      AppCompatTextView titlename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dicrip = dicrip;
    this.itemsaddrecycle = itemsaddrecycle;
    this.requirechoose = requirechoose;
    this.titlename = titlename;
  }

  @NonNull
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddOnItemsBinding>inflateInternal(inflater, R.layout.adapter_add_on_items, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddOnItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddOnItemsBinding>inflateInternal(inflater, R.layout.adapter_add_on_items, null, false, component);
  }

  public static AddOnItemsBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view passed in must have been inflated from
    // adapter_add_on_items.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOnItemsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddOnItemsBinding)bind(component, view, R.layout.adapter_add_on_items);
  }
}
