/*
 * Wraps the dialog_schedule_order layout in a typed binding with sixteen view references. These
 * are six linear layouts, five text views, an image view, a calendar view, two spinners and a
 * button. The short inflate and bind overloads resolve the default component from DataBindingUtil
 * and delegate to deprecated overloads, which pass this layout's id to the library and return the
 * result as this abstract type. No binding variables are declared, so dialog code drives these
 * views directly, such as filling the spinners or reading the calendar.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mayasmexicanrestaurant.R;

public abstract class ScheduleOrderDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout asaplay;

  @NonNull
  public final TextView asaptext;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A platform CalendarView, so date selection is read through its own listener rather than
   * through a binding variable.
   */
  @NonNull
  public final CalendarView calanderView;

  @NonNull
  public final LinearLayout choouestype;

  @NonNull
  public final TextView creditvalue;

  @NonNull
  public final LinearLayout laterlay;

  /**
   * laterselectTimeSpbinner and selectTimeSpbinner are separate Spinner instances; each needs its
   * own adapter and selection handling.
   */
  @NonNull
  public final Spinner laterselectTimeSpbinner;

  @NonNull
  public final TextView latertext;

  @NonNull
  public final LinearLayout latertimeselectedlay;

  @NonNull
  public final Button selectTimeBt;

  @NonNull
  public final Spinner selectTimeSpbinner;

  @NonNull
  public final LinearLayout timeselectedlay;

  @NonNull
  public final LinearLayout todaylay;

  @NonNull
  public final TextView todaytext;

  @NonNull
  public final TextView topmessage;

  /**
   * All sixteen views are stored as final fields, so each argument must be passed in the same
   * position as the field it fills.
   */
  public ScheduleOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asaplay, TextView asaptext, AppCompatImageView back, CalendarView calanderView,
      LinearLayout choouestype, TextView creditvalue, LinearLayout laterlay,
      Spinner laterselectTimeSpbinner, TextView latertext, LinearLayout latertimeselectedlay,
      Button selectTimeBt, Spinner selectTimeSpbinner, LinearLayout timeselectedlay,
      LinearLayout todaylay, TextView todaytext, TextView topmessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asaplay = asaplay;
    this.asaptext = asaptext;
    this.back = back;
    this.calanderView = calanderView;
    this.choouestype = choouestype;
    this.creditvalue = creditvalue;
    this.laterlay = laterlay;
    this.laterselectTimeSpbinner = laterselectTimeSpbinner;
    this.latertext = latertext;
    this.latertimeselectedlay = latertimeselectedlay;
    this.selectTimeBt = selectTimeBt;
    this.selectTimeSpbinner = selectTimeSpbinner;
    this.timeselectedlay = timeselectedlay;
    this.todaylay = todaylay;
    this.todaytext = todaytext;
    this.topmessage = topmessage;
  }

  @NonNull
  public static ScheduleOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag is passed through unchanged, so the caller decides whether the dialog
    // content is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScheduleOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates the content with no parent, which suits code that builds the dialog and sets
    // the view on it afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScheduleOrderDialogBinding bind(@NonNull View view) {
    // The default component is fetched and passed on; the deprecated overload does the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScheduleOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_schedule_order and builds the concrete binding registered
    // for that layout id.
    return ViewDataBinding.<ScheduleOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_schedule_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScheduleOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view whose top-level layout
    // parameters are not resolved against any parent.
    return ViewDataBinding.<ScheduleOrderDialogBinding>inflateInternal(inflater, R.layout.dialog_schedule_order, null, false, component);
  }

  @Deprecated
  public static ScheduleOrderDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for dialog_schedule_order, so it must be a
    // view inflated from that layout.
    return (ScheduleOrderDialogBinding)bind(component, view, R.layout.dialog_schedule_order);
  }
}
