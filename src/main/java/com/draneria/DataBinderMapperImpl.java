/*
 * Maps Android layout resource ids to the data-binding classes for the app's screens, list rows
 * and dialogs. It also maps layout tags and binding variable ids back to ids and names.
 * getDataBinder first turns an R.layout id into a local number from 1 to 52 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of two switch methods by that number, checks the
 * root view's tag against the expected "layout/<name>_0" string, and constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to an R.layout id through
 * LayoutTagLookup, and convertBrIdToString reads names from BindingIdNames. All tables are filled
 * once in static initializers, so the lookup table, the switch cases and LayoutTagLookup must be
 * changed together when a layout is added or removed.
 */
package com.draneria;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

import app.databinding.ActivityAddAddressBindingImpl;
import app.databinding.AppliedCoupenBindingImpl;
import app.databinding.ActivityForgotPasswordBindingImpl;
import app.databinding.OrderHistoryBinding;
import app.databinding.ActivityRestaurentBindingImpl;
import app.databinding.ActivityScheduleBindingImpl;
import app.databinding.AddressCardBindingImpl;
import app.databinding.AddressListBinding;
import app.databinding.AddonItemBinding;
import app.databinding.AdapterAboutPaymentItemsBindingImpl;
import app.databinding.AdapterAddOnListRadioBindingImpl;
import app.databinding.AdapterAddressItemsBindingImpl;
import app.databinding.AdapterLikeItemsBindingImpl;
import app.databinding.AdapterPlacesViewBindingImpl;
import app.databinding.AdapterQuestionItemsBindingImpl;
import app.databinding.AdapterSelectedItemsBindingImpl;
import app.databinding.AlertDialogBinding;
import app.databinding.AddressEditBinding;
import app.databinding.CartFragmentBinding;
import app.databinding.CartItemBindingImpl;
import app.databinding.CouponBindingImpl;
import app.databinding.CreateAccountBindingImpl;
import app.databinding.DialogMessageBinding;
import app.databinding.DialogViewImageBindingImpl;
import app.databinding.EditAddressBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.ProfileFragmentBinding;
import app.databinding.ItemsPriceBindingImpl;
import app.databinding.MainActivityBinding;
import app.databinding.MenuItemBindingImpl;
import app.databinding.MenuItemsBinding;
import app.databinding.OrderItemBinding;
import app.databinding.OrderAddonBindingImpl;
import app.databinding.OrderConfirmBindingImpl;
import app.databinding.OrderHistoryBindingImpl;
import app.databinding.OrderInfoBindingImpl;
import app.databinding.OtpDialogBindingImpl;
import app.databinding.DialogPhoneBindingImpl;
import app.databinding.PasswordOtpDialogBinding;
import app.databinding.PaymentItemBinding2;
import app.databinding.ProductBindingImpl;
import app.databinding.RadioItemBinding;
import app.databinding.RequireItemsBindingImpl;
import app.databinding.ResetPasswordBindingImpl;
import app.databinding.ScheduleBindingImpl;
import app.databinding.ServiceItemBindingImpl;
import app.databinding.ServiceRadioBinding;
import app.databinding.SignInBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.ViewProductItemsBindingImpl;
import app.databinding.VerifyOtpBinding2;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * As a DataBinderMapper subclass, it answers the data binding framework's requests to build a
 * binding for a bound layout. A layout is served only if it is both in INTERNAL_LAYOUT_ID_LOOKUP
 * and handled by a switch case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 52 with no gaps, but they are declared out of
   * numeric order. No constant uses 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYAPPLIEDCOUPEN = 3;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 4;

  private static final int LAYOUT_ACTIVITYCREATEACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  /**
   * Home is number 1 even though it is declared after several others; the value, not the
   * declaration order, decides which switch method handles it.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 9;

  private static final int LAYOUT_ACTIVITYORDERHISTORY = 10;

  private static final int LAYOUT_ACTIVITYORDERINFO = 11;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 12;

  private static final int LAYOUT_ACTIVITYRESTAURENT = 13;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 14;

  private static final int LAYOUT_ACTIVITYSIGNIN = 15;

  private static final int LAYOUT_ACTIVITYVARIFYOTP = 16;

  private static final int LAYOUT_ACVITIVITYSPLASH = 17;

  private static final int LAYOUT_ADAPTERABOUTPAYMENTITEMS = 18;

  private static final int LAYOUT_ADAPTERABOUTSERVICEITEMS = 19;

  private static final int LAYOUT_ADAPTERADDONITEMS = 20;

  private static final int LAYOUT_ADAPTERADDONLIST = 21;

  private static final int LAYOUT_ADAPTERADDONLISTRADIO = 22;

  private static final int LAYOUT_ADAPTERADDRESSITEMS = 23;

  private static final int LAYOUT_ADAPTERCOUPENITEMS = 24;

  private static final int LAYOUT_ADAPTERLIKEITEMS = 25;

  private static final int LAYOUT_ADAPTERMENULIST = 26;

  private static final int LAYOUT_ADAPTERMENULISTITEMS = 27;

  private static final int LAYOUT_ADAPTERMODIFIERLISTRADIO = 28;

  private static final int LAYOUT_ADAPTERNGOITEMS = 29;

  private static final int LAYOUT_ADAPTERORDERADDONITEMS = 30;

  private static final int LAYOUT_ADAPTERORDERADDONOPTIONITEMS = 31;

  private static final int LAYOUT_ADAPTERORDERHISTORYITEMS = 32;

  private static final int LAYOUT_ADAPTERORDERITEMS = 33;

  private static final int LAYOUT_ADAPTERPAYMENTITEMS = 34;

  private static final int LAYOUT_ADAPTERPLACESVIEW = 35;

  private static final int LAYOUT_ADAPTERQUESTIONITEMS = 36;

  private static final int LAYOUT_ADAPTERRESTARUENT = 37;

  private static final int LAYOUT_ADAPTERSELECTEDITEMS = 38;

  private static final int LAYOUT_ADAPTERSERVICEITEMS = 39;

  private static final int LAYOUT_BOTTOMSHEETSAVEDELIVERYLOCATION = 40;

  private static final int LAYOUT_DIALOGALERT = 41;

  private static final int LAYOUT_DIALOGALERTSECOND = 42;

  private static final int LAYOUT_DIALOGPASSWORDNO = 43;

  private static final int LAYOUT_DIALOGPHONENO = 44;

  private static final int LAYOUT_DIALOGSCHEDULEORDER = 45;

  private static final int LAYOUT_DIALOGVIEWIMAGE = 46;

  private static final int LAYOUT_FRAGMENTCART = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTPROFILE = 49;

  /**
   * The password dialog takes the highest number, 52, which puts it past the first group of 50 and
   * into internalGetViewDataBinding1.
   */
  private static final int LAYOUT_PASSWORDDIALOG = 52;

  /**
   * Number 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_VIEWPRODUCT = 50;

  /**
   * Number 51 is the first in the second group: (51 - 1) / 50 is 1, so internalGetViewDataBinding1
   * serves it.
   */
  private static final int LAYOUT_VIEWPRODUCTITEMS = 51;

  /**
   * Maps an R.layout resource id to the local number above. The 51 passed to the constructor is
   * only an initial capacity; the static block puts 52 entries and SparseIntArray grows as needed.
   * Keys are kept sorted internally, so get is a binary search over them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each line pairs a layout resource with its local number. If a layout is missing here,
    // getDataBinder returns null for it without checking the tag, even when a switch case for its
    // number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity__home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_applied_coupen, LAYOUT_ACTIVITYAPPLIEDCOUPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_account, LAYOUT_ACTIVITYCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_history, LAYOUT_ACTIVITYORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_info, LAYOUT_ACTIVITYORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restaurent, LAYOUT_ACTIVITYRESTAURENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signin, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_varify_otp, LAYOUT_ACTIVITYVARIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acvitivity_splash, LAYOUT_ACVITIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_about_payment_items, LAYOUT_ADAPTERABOUTPAYMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_about_service_items, LAYOUT_ADAPTERABOUTSERVICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_on_items, LAYOUT_ADAPTERADDONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_on_list, LAYOUT_ADAPTERADDONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_add_on_list_radio, LAYOUT_ADAPTERADDONLISTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_address_items, LAYOUT_ADAPTERADDRESSITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_coupen_items, LAYOUT_ADAPTERCOUPENITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_like_items, LAYOUT_ADAPTERLIKEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_list, LAYOUT_ADAPTERMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_menu_list_items, LAYOUT_ADAPTERMENULISTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_modifier_list_radio, LAYOUT_ADAPTERMODIFIERLISTRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_ngo_items, LAYOUT_ADAPTERNGOITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_addon_items, LAYOUT_ADAPTERORDERADDONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_addonoption_items, LAYOUT_ADAPTERORDERADDONOPTIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_history_items, LAYOUT_ADAPTERORDERHISTORYITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_order_items, LAYOUT_ADAPTERORDERITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_payment_items, LAYOUT_ADAPTERPAYMENTITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_places_view, LAYOUT_ADAPTERPLACESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_question_items, LAYOUT_ADAPTERQUESTIONITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_restaruent, LAYOUT_ADAPTERRESTARUENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_selected_items, LAYOUT_ADAPTERSELECTEDITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_service_items, LAYOUT_ADAPTERSERVICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_save_delivery_location, LAYOUT_BOTTOMSHEETSAVEDELIVERYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert_second, LAYOUT_DIALOGALERTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_password_no, LAYOUT_DIALOGPASSWORDNO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_phone_no, LAYOUT_DIALOGPHONENO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_order, LAYOUT_DIALOGSCHEDULEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_image, LAYOUT_DIALOGVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    // password_dialog sits in alphabetical order among the puts but maps to 52, out of sequence
    // with its neighbours; the order of puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_dialog, LAYOUT_PASSWORDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product, LAYOUT_VIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_items, LAYOUT_VIEWPRODUCTITEMS);
  }

  /**
   * Returns the mappers of libraries this module depends on, so the framework can consult them as
   * well. Only the data binding library's base-adapters mapper is listed, in a new list on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that mapper has the same simple name as this
    // class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The R.layout id is first turned into a local
   * number; 0 means an unknown layout, and the method returns null. For a known layout the root
   * tag must be non-null, and the number selects a switch method. That method compares the tag and
   * either constructs the binding or throws IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not present in the table yields 0, the SparseIntArray default for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout is one of the 52 listed, since 0 is never a local number.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of layouts this mapper does not
      // know are never required to carry a tag here.
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to its "layout/..._0" string, so it fails
      // at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per lookup method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: number 17 gives (17 - 1) / 50 = 0 and goes to the first method, while 52 gives 51
      // / 50 = 1 and goes to the second. Subtracting 1 keeps number 50 in the first group instead
      // of starting a new one.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Only numbers 51 and 52 reach this branch.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for unknown layouts. Every number from 1 to 52 yields index 0 or 1, and each
    // switch method has a case for every number in its range, so a known layout either returns a
    // binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag string, such as "layout/fragment_cart_0", to its R.layout id
   * through LayoutTagLookup. A null tag and an unknown tag both return 0, so callers cannot tell
   * them apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so this early return is what makes a null tag always give 0.
    if (tag == null) {
      return 0;
    }
    // Keys are full tag strings, including the "layout/" prefix and "_0" suffix; a bare layout
    // name is not found and gives 0.
    Integer tmpVal = LayoutTagLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so a missing key returns 0 instead of
    // raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name from BindingIdNames. Ids outside 0 to 21 return
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingIdNames.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Overload for a root made of several views. It returns null for a null or empty array and for
   * unknown layouts. For a known layout it only checks that the first view has a tag, then returns
   * null as well, because no case here builds a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Tested before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means this mapper does not know the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method ends in null or in the exception above.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case accepts only the exact tag "layout/<layout name>_0".
   * Calling equals on the string literal means a null tag, a non-String tag or a different string
   * just fails the test, with no ClassCastException. A failed test throws
   * IllegalArgumentException, whose message CommonUtils.concatObject builds from fixed text and
   * the received tag. The case body fixes which binding class a layout gets, and that class name
   * need not resemble the layout name.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Each constructor receives the component and the root view passed in by getDataBinder,
    // unchanged.
    switch(localizedLayoutId) {
      // Example: a root view from activity__home tagged "layout/activity__home_0" yields a
      // MainActivityBinding; the same layout with any other tag value throws.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity__home_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity__home is invalid. Received: ", tag));
      }
      // Each case returns from inside its block or throws, so control never falls through to the
      // next case.
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_add_address is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYAPPLIEDCOUPEN: {
        if ("layout/activity_applied_coupen_0".equals(tag)) {
          return new AppliedCoupenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_applied_coupen is invalid. Received: ", tag));
      }
      // activity_change_address builds AddressListBinding. Renaming either the layout or the class
      // means editing this case and the matching tag string together.
      case  LAYOUT_ACTIVITYCHANGEADDRESS: {
        if ("layout/activity_change_address_0".equals(tag)) {
          return new AddressListBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_change_address is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYCREATEACCOUNT: {
        if ("layout/activity_create_account_0".equals(tag)) {
          return new CreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_create_account is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new EditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_edit_address is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_feedback is invalid. Received: ", tag));
      }
      // The tag compared here must match, character for character, the tag stored in
      // LayoutTagLookup for the same layout.
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_forgot_password is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new OrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_confirm is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYORDERHISTORY: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new OrderHistoryBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYORDERINFO: {
        if ("layout/activity_order_info_0".equals(tag)) {
          return new OrderInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_order_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_reset_password is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYRESTAURENT: {
        if ("layout/activity_restaurent_0".equals(tag)) {
          return new ActivityRestaurentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_restaurent is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSCHEDULE: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_schedule is invalid. Received: ", tag));
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new SignInBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_signin is invalid. Received: ", tag));
      }
      // The tag string follows the layout's file name exactly as it is spelled in the resources. A
      // binding class with a different name does not change what the tag must be.
      case  LAYOUT_ACTIVITYVARIFYOTP: {
        if ("layout/activity_varify_otp_0".equals(tag)) {
          return new VerifyOtpBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for activity_varify_otp is invalid. Received: ", tag));
      }
      case  LAYOUT_ACVITIVITYSPLASH: {
        if ("layout/acvitivity_splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for acvitivity_splash is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERABOUTPAYMENTITEMS: {
        if ("layout/adapter_about_payment_items_0".equals(tag)) {
          return new AdapterAboutPaymentItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_about_payment_items is invalid. Received: ", tag));
      }
      // adapter_about_service_items builds ServiceItemBindingImpl, while adapter_service_items
      // (number 39) builds ServiceRadioBinding; the two cases must not be swapped.
      case  LAYOUT_ADAPTERABOUTSERVICEITEMS: {
        if ("layout/adapter_about_service_items_0".equals(tag)) {
          return new ServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_about_service_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERADDONITEMS: {
        if ("layout/adapter_add_on_items_0".equals(tag)) {
          return new RequireItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_add_on_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERADDONLIST: {
        if ("layout/adapter_add_on_list_0".equals(tag)) {
          return new AddonItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_add_on_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERADDONLISTRADIO: {
        if ("layout/adapter_add_on_list_radio_0".equals(tag)) {
          return new AdapterAddOnListRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_add_on_list_radio is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERADDRESSITEMS: {
        if ("layout/adapter_address_items_0".equals(tag)) {
          return new AdapterAddressItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_address_items is invalid. Received: ", tag));
      }
      // adapter_coupen_items builds CouponBindingImpl, whereas activity_applied_coupen (number 3)
      // builds AppliedCoupenBindingImpl.
      case  LAYOUT_ADAPTERCOUPENITEMS: {
        if ("layout/adapter_coupen_items_0".equals(tag)) {
          return new CouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_coupen_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERLIKEITEMS: {
        if ("layout/adapter_like_items_0".equals(tag)) {
          return new AdapterLikeItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_like_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERMENULIST: {
        if ("layout/adapter_menu_list_0".equals(tag)) {
          return new MenuItemsBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_menu_list is invalid. Received: ", tag));
      }
      // adapter_menu_list_items builds MenuItemBindingImpl and adapter_menu_list (number 26)
      // builds MenuItemsBinding; the singular and plural class names belong to the opposite
      // layouts from what the names alone might suggest.
      case  LAYOUT_ADAPTERMENULISTITEMS: {
        if ("layout/adapter_menu_list_items_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_menu_list_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERMODIFIERLISTRADIO: {
        if ("layout/adapter_modifier_list_radio_0".equals(tag)) {
          return new RadioItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_modifier_list_radio is invalid. Received: ", tag));
      }
      // adapter_ngo_items builds OrderItemBinding, while adapter_order_items (number 33) builds
      // CartItemBindingImpl instead.
      case  LAYOUT_ADAPTERNGOITEMS: {
        if ("layout/adapter_ngo_items_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_ngo_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERORDERADDONITEMS: {
        if ("layout/adapter_order_addon_items_0".equals(tag)) {
          return new OrderAddonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_order_addon_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERORDERADDONOPTIONITEMS: {
        if ("layout/adapter_order_addonoption_items_0".equals(tag)) {
          return new ItemsPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_order_addonoption_items is invalid. Received: ", tag));
      }
      // adapter_order_history_items builds OrderHistoryBindingImpl, whereas activity_order_history
      // (number 10) builds OrderHistoryBinding. Both classes are imported, and each case names its
      // own.
      case  LAYOUT_ADAPTERORDERHISTORYITEMS: {
        if ("layout/adapter_order_history_items_0".equals(tag)) {
          return new OrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_order_history_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERORDERITEMS: {
        if ("layout/adapter_order_items_0".equals(tag)) {
          return new CartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_order_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERPAYMENTITEMS: {
        if ("layout/adapter_payment_items_0".equals(tag)) {
          return new PaymentItemBinding2(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_payment_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERPLACESVIEW: {
        if ("layout/adapter_places_view_0".equals(tag)) {
          return new AdapterPlacesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_places_view is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERQUESTIONITEMS: {
        if ("layout/adapter_question_items_0".equals(tag)) {
          return new AdapterQuestionItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_question_items is invalid. Received: ", tag));
      }
      // adapter_restaruent builds AddressCardBindingImpl. When tracing this row, search by the tag
      // string rather than by the class name.
      case  LAYOUT_ADAPTERRESTARUENT: {
        if ("layout/adapter_restaruent_0".equals(tag)) {
          return new AddressCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_restaruent is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERSELECTEDITEMS: {
        if ("layout/adapter_selected_items_0".equals(tag)) {
          return new AdapterSelectedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_selected_items is invalid. Received: ", tag));
      }
      case  LAYOUT_ADAPTERSERVICEITEMS: {
        if ("layout/adapter_service_items_0".equals(tag)) {
          return new ServiceRadioBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for adapter_service_items is invalid. Received: ", tag));
      }
      // bottom_sheet_save_delivery_location builds AddressEditBinding, while activity_edit_address
      // (number 6) builds EditAddressBindingImpl.
      case  LAYOUT_BOTTOMSHEETSAVEDELIVERYLOCATION: {
        if ("layout/bottom_sheet_save_delivery_location_0".equals(tag)) {
          return new AddressEditBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for bottom_sheet_save_delivery_location is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGALERT: {
        if ("layout/dialog_alert_0".equals(tag)) {
          return new AlertDialogBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_alert is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGALERTSECOND: {
        if ("layout/dialog_alert_second_0".equals(tag)) {
          return new DialogMessageBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_alert_second is invalid. Received: ", tag));
      }
      // dialog_password_no builds DialogPhoneBindingImpl and the next case, dialog_phone_no,
      // builds OtpDialogBindingImpl; the class follows the case, not the layout name.
      case  LAYOUT_DIALOGPASSWORDNO: {
        if ("layout/dialog_password_no_0".equals(tag)) {
          return new DialogPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_password_no is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGPHONENO: {
        if ("layout/dialog_phone_no_0".equals(tag)) {
          return new OtpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_phone_no is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGSCHEDULEORDER: {
        if ("layout/dialog_schedule_order_0".equals(tag)) {
          return new ScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_schedule_order is invalid. Received: ", tag));
      }
      case  LAYOUT_DIALOGVIEWIMAGE: {
        if ("layout/dialog_view_image_0".equals(tag)) {
          return new DialogViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for dialog_view_image is invalid. Received: ", tag));
      }
      // fragment_cart, fragment_home and fragment_profile take numbers 47 to 49 and build
      // CartFragmentBinding, FragmentHomeBindingImpl and ProfileFragmentBinding in turn.
      case  LAYOUT_FRAGMENTCART: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new CartFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_cart is invalid. Received: ", tag));
      }
      // fragment_home (48) and activity__home (1) are separate layouts with separate tags; they
      // build FragmentHomeBindingImpl and MainActivityBinding.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_home is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new ProfileFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for fragment_profile is invalid. Received: ", tag));
      }
      // view_product is number 50, the last one in this method's range.
      case  LAYOUT_VIEWPRODUCT: {
        if ("layout/view_product_0".equals(tag)) {
          return new ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for view_product is invalid. Received: ", tag));
      }
    }
    // Reached only for a number outside 1 to 50. getDataBinder never passes such a number here,
    // because its index calculation sends 51 and 52 to the other method.
    return null;
  }

  /**
   * Handles local numbers 51 and 52, the ones past the first group of 50, with the same tag test
   * and exception as the first method.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // view_product_items is number 51; its case comes before 52 here, although the constants
      // declare 52 first.
      case  LAYOUT_VIEWPRODUCTITEMS: {
        if ("layout/view_product_items_0".equals(tag)) {
          return new ViewProductItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for view_product_items is invalid. Received: ", tag));
      }
      // password_dialog has the highest number, 52, and builds PasswordOtpDialogBinding when its
      // tag matches.
      case  LAYOUT_PASSWORDDIALOG: {
        if ("layout/password_dialog_0".equals(tag)) {
          return new PasswordOtpDialogBinding(component, view);
        }
        throw new IllegalArgumentException(CommonUtils.concatObject("The tag for password_dialog is invalid. Received: ", tag));
      }
    }
    // Not reached from getDataBinder, which only passes 51 or 52 to this method.
    return null;
  }

  /**
   * Table from binding variable ids to their names, read by convertBrIdToString. The ids run from
   * 0 to 21 without gaps. Id 0 holds "_all", and ids 1 to 21 hold view-model variable names in
   * sorted order.
   */
  public static class BindingIdNames {
    /**
     * Capacity 22 matches the 22 entries, 0 to 21, put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is the "_all" entry; the other ids follow the sorted names, so inserting a name
      // shifts every id after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "addadressViewModel");
      sKeys.put(2, "appliedCoupenViewModel");
      sKeys.put(3, "cartFragmentViewModel");
      sKeys.put(4, "cartdataviewmodel");
      sKeys.put(5, "changeaddressViewModel");
      sKeys.put(6, "createaccountviewModel");
      sKeys.put(7, "editadressViewModel");
      sKeys.put(8, "feedbackViewModel");
      sKeys.put(9, "forgotPasswordViewModel");
      sKeys.put(10, "homefragViewmodel");
      sKeys.put(11, "homeviewModel");
      sKeys.put(12, "orderConfirmViewModel");
      sKeys.put(13, "orderHistoryViewModel");
      sKeys.put(14, "orderInfoViewModel");
      sKeys.put(15, "profileFragmentViewModel");
      sKeys.put(16, "resetPasswordViewModel");
      sKeys.put(17, "resturentViewModel");
      sKeys.put(18, "scheduleViewModel");
      sKeys.put(19, "signIntviewModel");
      sKeys.put(20, "spleshViewModel");
      sKeys.put(21, "varifyotpViewModel");
    }

    /**
     * Private constructor, so the class is used only through its static table.
     */
    private BindingIdNames() {}
  }

  /**
   * Inverse of the tag checks in the switch methods: maps each "layout/<name>_0" tag to its
   * R.layout id, for getLayoutId. It has one entry for each layout in INTERNAL_LAYOUT_ID_LOOKUP,
   * 52 in all, each with only the _0 tag.
   */
  public static class LayoutTagLookup {
    /**
     * 51 is only an initial capacity for the 52 entries; HashMap resizes once its load factor is
     * passed, so the figure affects only when that happens.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

    static {
      // Each key must equal the tag that the switch case expects for the same layout. If the two
      // are spelled differently, getLayoutId and getDataBinder disagree about that layout.
      sKeys.put("layout/activity__home_0", R.layout.activity__home);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_applied_coupen_0", R.layout.activity_applied_coupen);
      sKeys.put("layout/activity_change_address_0", R.layout.activity_change_address);
      sKeys.put("layout/activity_create_account_0", R.layout.activity_create_account);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_history_0", R.layout.activity_order_history);
      sKeys.put("layout/activity_order_info_0", R.layout.activity_order_info);
      sKeys.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      sKeys.put("layout/activity_restaurent_0", R.layout.activity_restaurent);
      sKeys.put("layout/activity_schedule_0", R.layout.activity_schedule);
      sKeys.put("layout/activity_signin_0", R.layout.activity_signin);
      sKeys.put("layout/activity_varify_otp_0", R.layout.activity_varify_otp);
      sKeys.put("layout/acvitivity_splash_0", R.layout.acvitivity_splash);
      sKeys.put("layout/adapter_about_payment_items_0", R.layout.adapter_about_payment_items);
      sKeys.put("layout/adapter_about_service_items_0", R.layout.adapter_about_service_items);
      sKeys.put("layout/adapter_add_on_items_0", R.layout.adapter_add_on_items);
      sKeys.put("layout/adapter_add_on_list_0", R.layout.adapter_add_on_list);
      sKeys.put("layout/adapter_add_on_list_radio_0", R.layout.adapter_add_on_list_radio);
      sKeys.put("layout/adapter_address_items_0", R.layout.adapter_address_items);
      sKeys.put("layout/adapter_coupen_items_0", R.layout.adapter_coupen_items);
      sKeys.put("layout/adapter_like_items_0", R.layout.adapter_like_items);
      sKeys.put("layout/adapter_menu_list_0", R.layout.adapter_menu_list);
      sKeys.put("layout/adapter_menu_list_items_0", R.layout.adapter_menu_list_items);
      sKeys.put("layout/adapter_modifier_list_radio_0", R.layout.adapter_modifier_list_radio);
      sKeys.put("layout/adapter_ngo_items_0", R.layout.adapter_ngo_items);
      sKeys.put("layout/adapter_order_addon_items_0", R.layout.adapter_order_addon_items);
      sKeys.put("layout/adapter_order_addonoption_items_0", R.layout.adapter_order_addonoption_items);
      sKeys.put("layout/adapter_order_history_items_0", R.layout.adapter_order_history_items);
      sKeys.put("layout/adapter_order_items_0", R.layout.adapter_order_items);
      sKeys.put("layout/adapter_payment_items_0", R.layout.adapter_payment_items);
      sKeys.put("layout/adapter_places_view_0", R.layout.adapter_places_view);
      sKeys.put("layout/adapter_question_items_0", R.layout.adapter_question_items);
      sKeys.put("layout/adapter_restaruent_0", R.layout.adapter_restaruent);
      sKeys.put("layout/adapter_selected_items_0", R.layout.adapter_selected_items);
      sKeys.put("layout/adapter_service_items_0", R.layout.adapter_service_items);
      sKeys.put("layout/bottom_sheet_save_delivery_location_0", R.layout.bottom_sheet_save_delivery_location);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_alert_second_0", R.layout.dialog_alert_second);
      sKeys.put("layout/dialog_password_no_0", R.layout.dialog_password_no);
      sKeys.put("layout/dialog_phone_no_0", R.layout.dialog_phone_no);
      sKeys.put("layout/dialog_schedule_order_0", R.layout.dialog_schedule_order);
      sKeys.put("layout/dialog_view_image_0", R.layout.dialog_view_image);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      // password_dialog resolves here to its R.layout id, just as any other tag does; its local
      // number 52 plays no part in this map.
      sKeys.put("layout/password_dialog_0", R.layout.password_dialog);
      sKeys.put("layout/view_product_0", R.layout.view_product);
      // view_product_items is the last put; the map has no ordering, so the position of a line has
      // no effect on lookups.
      sKeys.put("layout/view_product_items_0", R.layout.view_product_items);
    }

    /**
     * Private constructor; only the static map is used.
     */
    private LayoutTagLookup() {}
  }
}
