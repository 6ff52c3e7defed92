/*
 * Base binding for the product view layout. It holds final references to the layout's views,
 * assigned once by the constructor, and offers static inflate and bind entry points that create or
 * attach a binding for R.layout.view_product. The three short overloads fill in the default
 * binding component from DataBindingUtil and delegate to the deprecated overloads, which call the
 * library's inflateInternal or bind with the layout id. A concrete subclass supplies the views,
 * already pulled from the inflated hierarchy, through the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.mayasmexicanrestaurant.R;

public abstract class ProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView QualityDecreasee;

  @NonNull
  public final AppCompatImageView QuantityIncressed;

  @NonNull
  public final RelativeLayout addtobag;

  @NonNull
  public final AppCompatImageView closse;

  @NonNull
  public final LinearLayout countItems;

  @NonNull
  public final AppCompatTextView itemsName;

  @NonNull
  public final RecyclerView itemsaddrecycle;

  @NonNull
  public final NestedScrollView nestedscol;

  @NonNull
  public final MaterialRadioButton p1;

  @NonNull
  public final MaterialRadioButton p2;

  @NonNull
  public final MaterialRadioButton p3;

  @NonNull
  public final MaterialRadioButton p4;

  @NonNull
  public final MaterialRadioButton p5;

  @NonNull
  public final AppCompatTextView quantityCount;

  @NonNull
  public final LinearLayout quantylay;

  @NonNull
  public final RadioGroup radiogrup;

  @NonNull
  public final AppCompatEditText sepialInstruction;

  @NonNull
  public final LinearLayout sizelay;

  @NonNull
  public final AppCompatTextView temstotel;

  @NonNull
  public final AppCompatImageView vegIcon1;

  @NonNull
  public final AppCompatImageView vegIcon2;

  @NonNull
  public final AppCompatImageView vegIcon3;

  @NonNull
  public final AppCompatImageView vegIcon4;

  /**
   * Parameters arrive in the same order as the fields. _localFieldCount tells the base
   * ViewDataBinding how many observable fields to track, and each view argument is stored as it
   * is.
   */
  public ProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView QualityDecreasee, AppCompatImageView QuantityIncressed,
      RelativeLayout addtobag, AppCompatImageView closse, LinearLayout countItems,
      AppCompatTextView itemsName, RecyclerView itemsaddrecycle, NestedScrollView nestedscol,
      MaterialRadioButton p1, MaterialRadioButton p2, MaterialRadioButton p3,
      MaterialRadioButton p4, MaterialRadioButton p5, AppCompatTextView quantityCount,
      LinearLayout quantylay, RadioGroup radiogrup, AppCompatEditText sepialInstruction,
      LinearLayout sizelay, AppCompatTextView temstotel, AppCompatImageView vegIcon1,
      AppCompatImageView vegIcon2, AppCompatImageView vegIcon3, AppCompatImageView vegIcon4) {
    // The component and field count reach ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.QualityDecreasee = QualityDecreasee;
    this.QuantityIncressed = QuantityIncressed;
    this.addtobag = addtobag;
    this.closse = closse;
    this.countItems = countItems;
    this.itemsName = itemsName;
    this.itemsaddrecycle = itemsaddrecycle;
    this.nestedscol = nestedscol;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.p5 = p5;
    this.quantityCount = quantityCount;
    this.quantylay = quantylay;
    this.radiogrup = radiogrup;
    this.sepialInstruction = sepialInstruction;
    this.sizelay = sizelay;
    this.temstotel = temstotel;
    this.vegIcon1 = vegIcon1;
    this.vegIcon2 = vegIcon2;
    this.vegIcon3 = vegIcon3;
    this.vegIcon4 = vegIcon4;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned binding's root
   * view itself.
   */
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static ProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class for it; the type argument
    // fixes the result as ProductBinding.
    return ViewDataBinding.<ProductBinding>inflateInternal(inflater, R.layout.view_product, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductBinding>inflateInternal(inflater, R.layout.view_product, null, false, component);
  }

  @Deprecated
  public static ProductBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up or creates the binding for view using the layout id; the cast assumes view
    // came from view_product.
    return (ProductBinding)bind(component, view, R.layout.view_product);
  }
}
