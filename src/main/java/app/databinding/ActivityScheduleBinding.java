/*
 * Binding for the activity_schedule layout: it exposes each view in that layout as a final field
 * and carries a bindable schedule view model. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_schedule. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). Storing the
 * view model is left to a concrete subclass through setScheduleViewModel, while the getter only
 * reads the field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.restaurant.schedule.RestaurantScheduleViewModel;
import com.mayasmexicanrestaurant.R;

public abstract class ActivityScheduleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayoutCompat asaplay;
    @NonNull
    public final AppCompatTextView asaptext;
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final CalendarView calanderView;
    @NonNull
    public final LinearLayoutCompat choouestype;
    @NonNull
    public final AppCompatTextView creditvalue;
    @NonNull
    public final LinearLayoutCompat laterlay;
    @NonNull
    public final AppCompatSpinner laterselectTimeSpbinner;
    @NonNull
    public final AppCompatTextView latertext;
    @NonNull
    public final LinearLayoutCompat latertimeselectedlay;
    @NonNull
    public final AppCompatButton selectTimeBt;
    @NonNull
    public final AppCompatSpinner selectTimeSpbinner;
    @NonNull
    public final LinearLayoutCompat timeselectedlay;
    @NonNull
    public final LinearLayoutCompat todaylay;
    @NonNull
    public final AppCompatTextView todaytext;
    @NonNull
    public final AppCompatTextView topmessage;
    /**
     * Null until a subclass setter stores a model; getScheduleViewModel returns it as is.
     */
    @Bindable
    public RestaurantScheduleViewModel mScheduleViewModel;

    /**
     * The view arguments are stored in the same order they arrive. bindingComponent, root and
     * localFieldCount go to the base class unchanged.
     */
    public ActivityScheduleBinding(Object bindingComponent, View root, int localFieldCount, LinearLayoutCompat asaplay, AppCompatTextView asaptext, AppCompatImageView back, CalendarView calanderView, LinearLayoutCompat choouestype, AppCompatTextView creditvalue, LinearLayoutCompat laterlay, AppCompatSpinner laterselectTimeSpbinner, AppCompatTextView latertext, LinearLayoutCompat latertimeselectedlay, AppCompatButton selectTimeBt, AppCompatSpinner selectTimeSpbinner, LinearLayoutCompat timeselectedlay, LinearLayoutCompat todaylay, AppCompatTextView todaytext, AppCompatTextView topmessage) {
        super(bindingComponent, root, localFieldCount);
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
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, using the default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to viewGroup. With a parent but
        // false, the parent only supplies layout params.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public RestaurantScheduleViewModel getScheduleViewModel() {
        return this.mScheduleViewModel;
    }

    /**
     * Abstract, so the concrete subclass decides how the value reaches mScheduleViewModel. The
     * getter reads only that field.
     */
    public abstract void setScheduleViewModel(@Nullable RestaurantScheduleViewModel restaurantScheduleViewModel);

    @Deprecated
    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast holds only if the layout id maps to this binding type; otherwise it fails with
        // ClassCastException.
        return (ActivityScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_schedule, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityScheduleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // With a null parent and attach set to false, the root's own layout params are not
        // resolved against any container.
        return (ActivityScheduleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_schedule, null, false, bindingComponent);
    }

    public static ActivityScheduleBinding bind(@NonNull View view) {
        // Wraps an existing view already inflated from activity_schedule instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityScheduleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The argument order differs from the public overload: the component comes first, then the
        // view, then the layout id that picks the binding.
        return (ActivityScheduleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_schedule);
    }
}
