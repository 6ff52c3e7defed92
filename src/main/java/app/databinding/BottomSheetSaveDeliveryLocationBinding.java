/*
 * Binding for the bottom_sheet_save_delivery_location layout: it keeps a final reference to each
 * view in the layout and a bindable edit-address view model. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, with
 * R.layout.bottom_sheet_save_delivery_location. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass stores the view model through
 * setEditadressViewModel, and getEditadressViewModel only returns the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.core.ui.viewmodel.EditAddressViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.mayasmexicanrestaurant.R;

public abstract class BottomSheetSaveDeliveryLocationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout animatedview;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final MaterialCardView bottomSheet;
    @NonNull
    public final AppCompatEditText doorno;
    @NonNull
    public final AppCompatTextView fulladdress;
    @NonNull
    public final AppCompatRadioButton home;
    @NonNull
    public final AppCompatEditText mobileno;
    @NonNull
    public final AppCompatRadioButton office;
    @NonNull
    public final AppCompatRadioButton other;
    /**
     * The radio group and the home, office and other buttons are separate fields. No field records
     * which button is checked, so that must be read from the views.
     */
    @NonNull
    public final RadioGroup radiogrop;
    @NonNull
    public final AppCompatButton saveaddrsssbtn;
    @NonNull
    public final AppCompatEditText spicialinstruction;
    @NonNull
    public final AppCompatEditText username;
    /**
     * Null until the subclass setter stores a model; the getter returns it unchanged.
     */
    @Bindable
    public EditAddressViewModel mEditadressViewModel;

    /**
     * The three radio buttons share a type, as do the four edit texts. Their positions in this
     * parameter list must match the field assignments below.
     */
    public BottomSheetSaveDeliveryLocationBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout animatedview, LottieAnimationView animationView, MaterialCardView bottomSheet, AppCompatEditText doorno, AppCompatTextView fulladdress, AppCompatRadioButton home, AppCompatEditText mobileno, AppCompatRadioButton office, AppCompatRadioButton other, RadioGroup radiogrop, AppCompatButton saveaddrsssbtn, AppCompatEditText spicialinstruction, AppCompatEditText username) {
        super(bindingComponent, root, localFieldCount);
        this.animatedview = animatedview;
        this.animationView = animationView;
        this.bottomSheet = bottomSheet;
        this.doorno = doorno;
        this.fulladdress = fulladdress;
        this.home = home;
        this.mobileno = mobileno;
        this.office = office;
        this.other = other;
        this.radiogrop = radiogrop;
        this.saveaddrsssbtn = saveaddrsssbtn;
        this.spicialinstruction = spicialinstruction;
        this.username = username;
    }

    @NonNull
    public static BottomSheetSaveDeliveryLocationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, no attach, default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetSaveDeliveryLocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, the root is added to viewGroup. With false, the parent only
        // supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public EditAddressViewModel getEditadressViewModel() {
        return this.mEditadressViewModel;
    }

    /**
     * Abstract, so the concrete subclass decides how the model reaches mEditadressViewModel.
     */
    public abstract void setEditadressViewModel(@Nullable EditAddressViewModel editAddressViewModel);

    @Deprecated
    @NonNull
    public static BottomSheetSaveDeliveryLocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast succeeds only when the layout id maps to this binding class.
        return (BottomSheetSaveDeliveryLocationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_save_delivery_location, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static BottomSheetSaveDeliveryLocationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and no attach, the root's layout params are not resolved against any
        // container.
        return (BottomSheetSaveDeliveryLocationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_save_delivery_location, null, false, bindingComponent);
    }

    public static BottomSheetSaveDeliveryLocationBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetSaveDeliveryLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Component first, then the view, then the layout id that selects the binding.
        return (BottomSheetSaveDeliveryLocationBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bottom_sheet_save_delivery_location);
    }
}
