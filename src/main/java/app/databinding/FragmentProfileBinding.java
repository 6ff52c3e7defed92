/*
 * Holds typed references to the profile screen's views plus one bindable ProfilePresenter
 * variable. Static factories either inflate fragment_profile or wrap an existing view, and the
 * overloads without a component use the default one. The view fields are final and fixed in the
 * constructor, while the presenter field changes only through the abstract setter that a concrete
 * subclass implements. The getter reads that field directly, so it returns null until a presenter
 * is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.account.ProfilePresenter;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @Bindable
  public ProfilePresenter mProfileFragmentViewModel;

  /**
   * data and editlayout are containers, and logoutbt is the only button among the fields.
   */
  @NonNull
  public final LinearLayout data;

  @NonNull
  public final LinearLayout editlayout;

  @NonNull
  public final AppCompatTextView email;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatButton logoutbt;

  @NonNull
  public final AppCompatTextView mobileno;

  /**
   * moneysave and rewardpoint are plain TextView fields, while the other text fields are
   * AppCompatTextView; the concrete subclass must cast to these exact types.
   */
  @NonNull
  public final TextView moneysave;

  @NonNull
  public final TextView rewardpoint;

  @NonNull
  public final AppCompatTextView unlock;

  @NonNull
  public final AppCompatTextView username;

  /**
   * The scrolling root content of the screen as declared in the layout; this field is unrelated to
   * the view parameter of the static bind methods.
   */
  @NonNull
  public final ScrollView view;

  /**
   * The eleven view arguments must come in this order, which is alphabetical by field name; a
   * misordered argument of the same type would wire the wrong view without any error.
   */
  public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout data, LinearLayout editlayout, AppCompatTextView email,
      AppCompatTextView location, AppCompatButton logoutbt, AppCompatTextView mobileno,
      TextView moneysave, TextView rewardpoint, AppCompatTextView unlock, AppCompatTextView username,
      ScrollView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.data = data;
    this.editlayout = editlayout;
    this.email = email;
    this.location = location;
    this.logoutbt = logoutbt;
    this.mobileno = mobileno;
    this.moneysave = moneysave;
    this.rewardpoint = rewardpoint;
    this.unlock = unlock;
    this.username = username;
    this.view = view;
  }

  /**
   * Accepts null; how a new presenter triggers a rebind is left to the implementing subclass.
   */
  public abstract void setProfileFragmentViewModel(@Nullable ProfilePresenter profileFragmentViewModel);

  @Nullable
  public ProfilePresenter getProfileFragmentViewModel() {
    return mProfileFragmentViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // true for attachToRoot adds the view to root right away; pass false when a fragment container
    // will attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing view, selecting the class by the fragment_profile layout
    // id.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
