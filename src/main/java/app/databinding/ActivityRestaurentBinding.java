/*
 * Holds typed references to the views of the activity_restaurent layout, plus a bindable
 * RestaurantViewModel slot, and builds instances either by inflating that layout or by binding to
 * a root that is already inflated. Each static inflate and bind method passes the layout id to
 * ViewDataBinding, which returns the binding for that layout; that binding hands every view to the
 * constructor, which stores them in public final fields. Callers then attach a view model through
 * setResturentViewModel, whose body lives in ActivityRestaurentBindingImpl, and read it back
 * through getResturentViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.aakira.expandablelayout.ExpandableLinearLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.mayasmexicanrestaurant.R;
import app.core.ui.restaurant.RestaurantViewModel;

/**
 * Abstract so that only the layout-specific subclass, which knows how the views were located, can
 * be created; code outside reaches it through the static factories below.
 */
public abstract class ActivityRestaurentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding always points at the
   * views of the one layout instance it was created for.
   */
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final AppCompatImageView aboutimage;

  @NonNull
  public final RecyclerView aboutpaymentrecy;

  @NonNull
  public final RecyclerView aboutservicerecy;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final LinearLayout animation;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView btnViewCart;

  @NonNull
  public final AppCompatImageView closeserch;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout cordinate;

  @NonNull
  public final AppCompatTextView curentOpenStatus;

  @NonNull
  public final AppCompatTextView deleverytype;

  @NonNull
  public final AppCompatImageView deliveryicon;

  @NonNull
  public final AppCompatTextView deliverytime;

  @NonNull
  public final LinearLayout deliveytimelay;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final LinearLayout discountlay;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final ExpandableLinearLayout expandOption;

  @NonNull
  public final LinearLayout infolay;

  @NonNull
  public final RecyclerView menurecycle;

  @NonNull
  public final AppCompatTextView minCharge;

  @NonNull
  public final AppCompatTextView minorder;

  @NonNull
  public final AppCompatTextView mobileno;

  @NonNull
  public final AppCompatTextView moreabout;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatTextView noofItems;

  @NonNull
  public final AppCompatTextView picuptime;

  @NonNull
  public final LinearLayout picuptimelay;

  @NonNull
  public final AppCompatTextView rateing;

  @NonNull
  public final LinearLayout ratelay;

  @NonNull
  public final AppCompatImageView restroimageopen;

  @NonNull
  public final AppCompatImageView restrologo;

  @NonNull
  public final MaterialCardView resturentdetaillay;

  @NonNull
  public final AppCompatEditText searchItems;

  @NonNull
  public final AppCompatImageView searchicon;

  @NonNull
  public final RelativeLayout serchview;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView showmore;

  @NonNull
  public final AppCompatTextView tellno;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayout totelcontener;

  @NonNull
  public final AppCompatTextView totleamount;

  /**
   * Backing field for the view model; it stays null until setResturentViewModel is called, and the
   * subclass reads it when each click arrives.
   */
  @Bindable
  public RestaurantViewModel mResturentViewModel;

  /**
   * Takes the binding component, the root view, the count of observed local fields, and then one
   * view per field in a fixed order; a subclass must pass the views in exactly this order, because
   * the parameters are typed only loosely and two views of the same type could be swapped without
   * any error.
   */
  public ActivityRestaurentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, AppCompatImageView aboutimage, RecyclerView aboutpaymentrecy,
      RecyclerView aboutservicerecy, AppCompatTextView address, LinearLayout animation,
      LottieAnimationView animationView, AppBarLayout appBar, AppCompatImageView back,
      AppCompatTextView btnViewCart, AppCompatImageView closeserch, RelativeLayout container,
      LinearLayout cordinate, AppCompatTextView curentOpenStatus, AppCompatTextView deleverytype,
      AppCompatImageView deliveryicon, AppCompatTextView deliverytime, LinearLayout deliveytimelay,
      AppCompatTextView discount, LinearLayout discountlay, AppCompatTextView distance,
      ExpandableLinearLayout expandOption, LinearLayout infolay, RecyclerView menurecycle,
      AppCompatTextView minCharge, AppCompatTextView minorder, AppCompatTextView mobileno,
      AppCompatTextView moreabout, TextView name, AppCompatTextView noofItems,
      AppCompatTextView picuptime, LinearLayout picuptimelay, AppCompatTextView rateing,
      LinearLayout ratelay, AppCompatImageView restroimageopen, AppCompatImageView restrologo,
      MaterialCardView resturentdetaillay, AppCompatEditText searchItems,
      AppCompatImageView searchicon, RelativeLayout serchview, AppCompatTextView share,
      AppCompatTextView showmore, AppCompatTextView tellno, AppCompatTextView title,
      LinearLayout totelcontener, AppCompatTextView totleamount) {
    // The superclass records the component, the root and the observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutimage = aboutimage;
    this.aboutpaymentrecy = aboutpaymentrecy;
    this.aboutservicerecy = aboutservicerecy;
    this.address = address;
    this.animation = animation;
    this.animationView = animationView;
    this.appBar = appBar;
    this.back = back;
    this.btnViewCart = btnViewCart;
    this.closeserch = closeserch;
    this.container = container;
    this.cordinate = cordinate;
    this.curentOpenStatus = curentOpenStatus;
    this.deleverytype = deleverytype;
    this.deliveryicon = deliveryicon;
    this.deliverytime = deliverytime;
    this.deliveytimelay = deliveytimelay;
    this.discount = discount;
    this.discountlay = discountlay;
    this.distance = distance;
    this.expandOption = expandOption;
    this.infolay = infolay;
    this.menurecycle = menurecycle;
    this.minCharge = minCharge;
    this.minorder = minorder;
    this.mobileno = mobileno;
    this.moreabout = moreabout;
    this.name = name;
    this.noofItems = noofItems;
    this.picuptime = picuptime;
    this.picuptimelay = picuptimelay;
    this.rateing = rateing;
    this.ratelay = ratelay;
    this.restroimageopen = restroimageopen;
    this.restrologo = restrologo;
    this.resturentdetaillay = resturentdetaillay;
    this.searchItems = searchItems;
    this.searchicon = searchicon;
    this.serchview = serchview;
    this.share = share;
    this.showmore = showmore;
    this.tellno = tellno;
    this.title = title;
    this.totelcontener = totelcontener;
    this.totleamount = totleamount;
  }

  /**
   * Implemented in ActivityRestaurentBindingImpl, where it stores the model, marks the binding
   * dirty and schedules a rebind.
   */
  public abstract void setResturentViewModel(@Nullable RestaurantViewModel resturentViewModel);

  @Nullable
  public RestaurantViewModel getResturentViewModel() {
    // Returns whatever was last set, which is null before the first call or after a null was
    // passed in.
    return mResturentViewModel;
  }

  @NonNull
  public static ActivityRestaurentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers that need no custom component can call this
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRestaurentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with no parent and no attachment, so the caller must add the
    // returned root to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated views to this binding type; the parent is used for layout
    // parameters and receives the views only when attachToRoot is true.
    return ViewDataBinding.<ActivityRestaurentBinding>inflateInternal(inflater, R.layout.activity_restaurent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRestaurentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout parameters of the root
    // come only from the layout itself.
    return ViewDataBinding.<ActivityRestaurentBinding>inflateInternal(inflater, R.layout.activity_restaurent, null, false, component);
  }

  public static ActivityRestaurentBinding bind(@NonNull View view) {
    // The view passed in must be the root of a layout inflated from activity_restaurent, since the
    // lookup is made against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRestaurentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup returning the binding class registered for
    // activity_restaurent.
    return (ActivityRestaurentBinding)bind(component, view, R.layout.activity_restaurent);
  }
}
