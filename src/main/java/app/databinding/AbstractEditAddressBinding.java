/*
 * Defines the typed binding for the activity_edit_address screen. It exposes final references to a
 * map container, a marker image, a search field, an address list, a card, two image views and an
 * included bottom-sheet binding, plus one bindable view-model field. The concrete subclass
 * implements setEditadressViewModel so that storing the model also schedules a rebind, while the
 * getter just returns the stored field. The static inflate and bind helpers resolve the default
 * binding component and delegate to overloads that pass the layout id to the library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mayasmexicanrestaurant.R;

public abstract class AbstractEditAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backbtn;

  /**
   * This field is a nested binding, not a view, so the bottom sheet's own views are reached
   * through it rather than from this class.
   */
  @NonNull
  public final BottomSheetSaveDeliveryLocationBinding bottemlay;

  @NonNull
  public final MaterialCardView cardcont;

  @NonNull
  public final RelativeLayout mapLay;

  @NonNull
  public final AppCompatImageView marker;

  @NonNull
  public final AppCompatImageView navoifa;

  @NonNull
  public final RecyclerView recyclerViewAddresses;

  @NonNull
  public final AppCompatEditText serchplace;

  @Bindable
  public app.core.ui.viewmodel.EditAddressViewModel mEditadressViewModel;

  /**
   * The parameter order fixes how a subclass must pass the mapped views, so each argument has to
   * line up with the field it fills.
   */
  public AbstractEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backbtn, BottomSheetSaveDeliveryLocationBinding bottemlay,
      MaterialCardView cardcont, RelativeLayout mapLay, AppCompatImageView marker,
      AppCompatImageView navoifa, RecyclerView recyclerViewAddresses,
      AppCompatEditText serchplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbtn = backbtn;
    this.bottemlay = bottemlay;
    this.cardcont = cardcont;
    this.mapLay = mapLay;
    this.marker = marker;
    this.navoifa = navoifa;
    this.recyclerViewAddresses = recyclerViewAddresses;
    this.serchplace = serchplace;
  }

  /**
   * Left abstract so the implementation can mark the change as dirty and request a rebind in the
   * same call as storing the value.
   */
  public abstract void setEditadressViewModel(@Nullable app.core.ui.viewmodel.EditAddressViewModel editadressViewModel);

  @Nullable
  public app.core.ui.viewmodel.EditAddressViewModel getEditadressViewModel() {
    // Reads the field directly with no locking, so a caller on another thread may see a stale
    // value.
    return mEditadressViewModel;
  }

  @NonNull
  public static AbstractEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up once per call and passed along; the deprecated overload
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AbstractEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AbstractEditAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AbstractEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_address and builds the matching concrete binding,
    // returning it as this abstract type.
    return ViewDataBinding.<AbstractEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AbstractEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached anywhere
    // until the caller adds it.
    return ViewDataBinding.<AbstractEditAddressBinding>inflateInternal(inflater, R.layout.activity_edit_address, null, false, component);
  }

  @Deprecated
  public static AbstractEditAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_edit_address, so that the binding built
    // for it is of this type.
    return (AbstractEditAddressBinding)bind(component, view, R.layout.activity_edit_address);
  }
}
