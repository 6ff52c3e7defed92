/*
 * Holds typed references to the views of the activity_add_address layout that the add-address
 * screen uses, along with the AddAddressViewModel bound to it. The static inflate and bind methods
 * all resolve to that one layout resource, and by default to the default binding component. Each
 * returns an instance of a concrete subclass, which does the view lookup and implements
 * setAddadressViewModel. Callers read form input through the public view fields and pass the view
 * model in through the setter; the getter then returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mayasmexicanrestaurant.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

import com.app.core.addaddress.AddAddressViewModel;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  /**
   * Every view field below is final and is set exactly once by the constructor, so the references
   * stay fixed for the life of the binding.
   */
  @NonNull
  public final LinearLayout animatedview;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextInputEditText city;

  @NonNull
  public final TextInputLayout citytexture;

  @NonNull
  public final TextInputEditText firstname;

  @NonNull
  public final TextInputLayout firstnameTexture;

  @NonNull
  public final AppCompatImageView goback;

  @NonNull
  public final AppCompatRadioButton home;

  @NonNull
  public final TextInputEditText houseandareya;

  @NonNull
  public final TextInputLayout housingtexture;

  @NonNull
  public final TextInputEditText instructions;

  @NonNull
  public final TextInputEditText lastname;

  @NonNull
  public final AutoCompleteTextView location;

  @NonNull
  public final TextInputLayout locationtature;

  @NonNull
  public final MaskedEditText mobileno;

  @NonNull
  public final TextInputLayout mobiletaxture;

  @NonNull
  public final AppCompatImageView navoifa;

  @NonNull
  public final AppCompatRadioButton office;

  @NonNull
  public final AppCompatRadioButton other;

  @NonNull
  public final RadioGroup radiogrop;

  @NonNull
  public final AppCompatButton saveaddrsssbtn;

  @NonNull
  public final TextInputEditText state;

  @NonNull
  public final TextInputLayout statetexture;

  @NonNull
  public final MaterialCardView titel;

  @NonNull
  public final AppCompatTextView titeltext;

  @NonNull
  public final TextInputEditText zipcode;

  @NonNull
  public final TextInputLayout ziptature;

  /**
   * Holds the last view model passed to setAddadressViewModel and stays null until one is set;
   * ActivityAddAddressBindingImpl skips every click action while it is null.
   */
  @Bindable
  public AddAddressViewModel mAddadressViewModel;

  /**
   * Only stores the views it is given. Finding them in the inflated hierarchy is the caller's job,
   * which ActivityAddAddressBindingImpl does through its bindings array. _localFieldCount goes
   * straight to the base class.
   */
  public ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout animatedview, LottieAnimationView animationView, TextInputEditText city,
      TextInputLayout citytexture, TextInputEditText firstname, TextInputLayout firstnameTexture,
      AppCompatImageView goback, AppCompatRadioButton home, TextInputEditText houseandareya,
      TextInputLayout housingtexture, TextInputEditText instructions, TextInputEditText lastname,
      AutoCompleteTextView location, TextInputLayout locationtature, MaskedEditText mobileno,
      TextInputLayout mobiletaxture, AppCompatImageView navoifa, AppCompatRadioButton office,
      AppCompatRadioButton other, RadioGroup radiogrop, AppCompatButton saveaddrsssbtn,
      TextInputEditText state, TextInputLayout statetexture, MaterialCardView titel,
      AppCompatTextView titeltext, TextInputEditText zipcode, TextInputLayout ziptature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedview = animatedview;
    this.animationView = animationView;
    this.city = city;
    this.citytexture = citytexture;
    this.firstname = firstname;
    this.firstnameTexture = firstnameTexture;
    this.goback = goback;
    this.home = home;
    this.houseandareya = houseandareya;
    this.housingtexture = housingtexture;
    this.instructions = instructions;
    this.lastname = lastname;
    this.location = location;
    this.locationtature = locationtature;
    this.mobileno = mobileno;
    this.mobiletaxture = mobiletaxture;
    this.navoifa = navoifa;
    this.office = office;
    this.other = other;
    this.radiogrop = radiogrop;
    this.saveaddrsssbtn = saveaddrsssbtn;
    this.state = state;
    this.statetexture = statetexture;
    this.titel = titel;
    this.titeltext = titeltext;
    this.zipcode = zipcode;
    this.ziptature = ziptature;
  }

  /**
   * The implementation in ActivityAddAddressBindingImpl accepts null, stores the value, marks it
   * dirty and requests a rebind.
   */
  public abstract void setAddadressViewModel(@Nullable AddAddressViewModel addadressViewModel);

  @Nullable
  public AddAddressViewModel getAddadressViewModel() {
    return mAddadressViewModel;
  }

  /**
   * Uses the default binding component in place of an explicit one.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both three- and four-argument inflate paths end here, passing the fixed layout resource, so
   * the result always matches activity_add_address.
   */
  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  /**
   * For inflation without a parent: the path below passes no root and attachToRoot false, so the
   * caller must attach the root view itself.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one; the view should be the
   * root of activity_add_address so that the cast in the next overload holds.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
