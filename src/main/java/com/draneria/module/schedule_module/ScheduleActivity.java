/*
 * Lets the customer set when the order is due and writes the choice to the session cart. initData
 * checks whether the session restaurant is open now and shows the ASAP and today rows only then;
 * the calendar starts tomorrow. onAsap, onToday and onLater pass through choose, which records
 * timeSelection and shows the matching spinner, filled with slots from getTimeSet. DateUtils
 * spinner listeners write the picked slot into the private choice cart, and onScheduleTime copies
 * the selection and that due time into the session cart.
 */
package com.draneria.module.schedule_module;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.mayasmexicanrestaurant.R;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.calendar.cart.model.CartData;
import app.config.BaseActivity;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.data.model.DaySchedule;
import app.data.model.TimeZoneInfo;
import app.databinding.ActivityScheduleBinding;
import app.restaurant.model.RestaurantData;
import app.restaurant.schedule.RestaurantScheduleViewModel;
import app.restaurant.schedule.ScheduleNavigator;
import app.schedule.data.model.Service;
import app.storage.DateUtils;

/**
 * The schedule screen, reached from the cart: the order is made as soon as possible, today at a
 * chosen time or on a later day at a chosen time, within the location's pickup or delivery hours.
 * The choice goes to the cart's timeSelection (0 ASAP, 1 today, 2 later) and dueOn.
 */
public final class ScheduleActivity extends BaseActivity<ActivityScheduleBinding, RestaurantScheduleViewModel> implements ScheduleNavigator {

    /**
     * The three values are both the indices of the rows in choose and the numbers stored as the
     * cart's timeSelection.
     */
    private static final int ASAP = 0;
    private static final int TODAY = 1;
    private static final int LATER = 2;

    public ViewModelFactory factory;
    private RestaurantScheduleViewModel scheduleViewModel;
    private ActivityScheduleBinding scheduleBinding;
    private RestaurantData restaurant;
    // the slot shown on a time spinner, written there by the DateUtils time listeners
    private final CartData choice = new CartData();
    /**
     * The day picked on the calendar; initData sets it to tomorrow, so onLater has a day before
     * any tap.
     */
    private final Calendar laterDay = Calendar.getInstance();
    /**
     * Stays null until a row is chosen, and onScheduleTime refuses to continue while it is null.
     */
    private Integer timeSelection;

    @Override
    public int getBindingVariable() {
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    public RestaurantScheduleViewModel getViewModel() {
        scheduleViewModel = new ViewModelProvider(this, factory).get(RestaurantScheduleViewModel.class);
        return scheduleViewModel;
    }

    public void setFactory(ViewModelFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scheduleBinding = getViewDataBinding();
        scheduleViewModel.setNavigator(this);
        initData();
    }

    /**
     * Offers ASAP and today only while the location is open; a later day is always offered.
     */
    @Override
    public void initData() {
        restaurant = AppSession.Companion.getRestrurent();
        TimeZoneInfo timeZone = restaurant.getTimeZone();
        scheduleBinding.creditvalue.setText(restaurant.getName());
        // A missing time zone counts as closed today without asking the view model.
        // isResturentOpen is asked only when the day is not closed, and both checks must pass for
        // open: closed today, or open today but not now, hides the ASAP and today rows.
        boolean closedToday = timeZone == null || scheduleViewModel.isRestaurantCloseToday(restaurant.getSchedule(), restaurant.getOpenOrCloseYearMask(), timeZone);
        boolean open = !closedToday && scheduleViewModel.isResturentOpen(restaurant.getSchedule(), restaurant.getOpenOrCloseYearMask(), timeZone);
        if (open) {
            String hours = isDelivery() ? scheduleViewModel.getDeliverytime() : scheduleViewModel.getPickuptime();
            // The view model's hours text has "-to-" written as " to ".
            scheduleBinding.topmessage.setText("Open now. " + (isDelivery() ? "Delivery" : "Pickup") + " hours today: " + hours.replace("-to-", " to "));
        } else {
            scheduleBinding.topmessage.setText(closedToday ? "Closed today. You can order for a later day." : "Closed now. You can order for a later day.");
        }
        scheduleBinding.asaplay.setVisibility(open ? View.VISIBLE : View.GONE);
        scheduleBinding.todaylay.setVisibility(open ? View.VISIBLE : View.GONE);
        scheduleBinding.timeselectedlay.setVisibility(View.GONE);
        scheduleBinding.latertimeselectedlay.setVisibility(View.GONE);
        scheduleBinding.calanderView.setVisibility(View.GONE);

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // The minimum date is tomorrow, so today can only be ordered through the today row.
        scheduleBinding.calanderView.setMinDate(tomorrow.getTimeInMillis());
        scheduleBinding.calanderView.setDate(tomorrow.getTimeInMillis());
        laterDay.setTimeInMillis(tomorrow.getTimeInMillis());
        scheduleBinding.calanderView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView months start at 0 like Calendar's, so they go in unchanged; only the
            // date changes, and the time of day stays as initData set it.
            laterDay.set(year, month, dayOfMonth);
            showLaterTimes();
        });
    }

    /**
     * Finds the service whose id equals the cart's serviceId and tests its name for "Delivery",
     * ignoring case; no services, no match or a null cart id all mean pickup.
     */
    private boolean isDelivery() {
        List<Service> services = restaurant.getServices();
        Long serviceId = AppSession.Companion.getCartdata().getServiceId();
        if (services != null) {
            for (Service service : services) {
                if (service.getId() != null && service.getId().equals(serviceId)) {
                    return "Delivery".equalsIgnoreCase(service.getName());
                }
            }
        }
        return false;
    }

    private void choose(int selection) {
        timeSelection = selection;
        // The row order follows the constants, so row i is highlighted exactly when i equals the
        // selection.
        View[] rows = {scheduleBinding.asaplay, scheduleBinding.todaylay, scheduleBinding.laterlay};
        for (int i = 0; i < rows.length; i++) {
            rows[i].setBackgroundColor(i == selection ? ContextCompat.getColor(this, R.color.colorYellow) : Color.TRANSPARENT);
        }
        // The today spinner shows only for TODAY, and the later spinner and calendar only for
        // LATER; ASAP shows neither.
        scheduleBinding.timeselectedlay.setVisibility(selection == TODAY ? View.VISIBLE : View.GONE);
        scheduleBinding.latertimeselectedlay.setVisibility(selection == LATER ? View.VISIBLE : View.GONE);
        scheduleBinding.calanderView.setVisibility(selection == LATER ? View.VISIBLE : View.GONE);
    }

    private void showTimes(Spinner spinner, List<String> times) {
        // Each call builds a new adapter, which replaces the spinner's old slots.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, times);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // An empty list leaves the spinner with no selected item, which onScheduleTime also
        // refuses.
        if (times.isEmpty()) {
            showBaseToast(scheduleBinding.getRoot(), "No times are left on that day.");
        }
    }

    @Override
    public void onAsap() {
        choose(ASAP);
    }

    /**
     * Today's slots run from now to the end of today's pickup or delivery hours.
     */
    @Override
    public void onToday() {
        choose(TODAY);
        TimeZoneInfo timeZone = restaurant.getTimeZone();
        boolean delivery = isDelivery();
        LocalDateTime open = delivery ? scheduleViewModel.getDeliveryOpenTime(restaurant.getSchedule(), timeZone) : scheduleViewModel.getPickupOpenTime(restaurant.getSchedule(), timeZone);
        LocalDateTime close = delivery ? scheduleViewModel.getDeliveryCloseTime(restaurant.getSchedule(), timeZone) : scheduleViewModel.getPickupCloseTime(restaurant.getSchedule(), timeZone);
        // With no opening time for today the list is empty and the no-times message appears.
        showTimes(scheduleBinding.selectTimeSpbinner, open == null ? new ArrayList<>() : scheduleViewModel.getTimeSet(true, true, timeZone, open, close));
        // The listener writes the slot picked on this spinner into choice.
        scheduleBinding.selectTimeSpbinner.setOnItemSelectedListener(new DateUtils.TimeSelectedListener(scheduleBinding.selectTimeSpbinner, restaurant, choice));
    }

    @Override
    public void onLater() {
        choose(LATER);
        showLaterTimes();
    }

    /**
     * The slots of the day picked on the calendar, from that weekday's hours, unless the day is
     * closed in the schedule or in the year mask.
     */
    private void showLaterTimes() {
        // Calendar months run 0 to 11 and LocalDate's run 1 to 12, hence the +1: Calendar month 2
        // becomes March.
        LocalDate day = LocalDate.of(laterDay.get(Calendar.YEAR), laterDay.get(Calendar.MONTH) + 1, laterDay.get(Calendar.DAY_OF_MONTH));
        String mask = restaurant.getOpenOrCloseYearMask();
        // Character n-1 of the year mask belongs to day n of the year, with '1' meaning open, so
        // day 60 reads index 59; days beyond the mask's length count as open.
        boolean openThatDay = day.getDayOfYear() > mask.length() || mask.charAt(day.getDayOfYear() - 1) == '1';
        List<String> times = new ArrayList<>();
        for (DaySchedule schedule : restaurant.getSchedule()) {
            // A schedule entry counts only if the day is open, the entry's closed value is "F" and
            // its day matches the short English weekday name such as "Mon", ignoring case; if
            // several entries match, the last one sets the slots.
            if (openThatDay && "F".equals(schedule.getClosed()) && day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.ENGLISH).equalsIgnoreCase(schedule.getDay())) {
                boolean delivery = isDelivery();
                LocalDateTime open = LocalDateTime.of(day, LocalTime.parse(delivery ? schedule.getFirstDel() : schedule.getFirstOrd()));
                LocalDateTime close = LocalDateTime.of(day, LocalTime.parse(delivery ? schedule.getLastDel() : schedule.getLastOrd()));
                // A close time not after the opening moves to the next day: an opening at 18:00
                // with a close at 02:00 runs until 02:00 the next morning.
                times = scheduleViewModel.getTimeSet(false, true, restaurant.getTimeZone(), open, close.isAfter(open) ? close : close.plusDays(1));
            }
        }
        showTimes(scheduleBinding.laterselectTimeSpbinner, times);
        scheduleBinding.laterselectTimeSpbinner.setOnItemSelectedListener(new DateUtils.LaterTimeSelectedListener(scheduleBinding.laterselectTimeSpbinner, laterDay, choice));
    }

    @Override
    public void onBack() {
        finish();
    }

    /**
     * Stores the choice in the cart; the slot shown on the spinner counts as chosen.
     */
    @Override
    public void onScheduleTime() {
        if (timeSelection == null) {
            showBaseToast(scheduleBinding.getRoot(), "Choose when you want your order.");
            return;
        }
        if (timeSelection != ASAP) {
            Spinner spinner = timeSelection == TODAY ? scheduleBinding.selectTimeSpbinner : scheduleBinding.laterselectTimeSpbinner;
            if (spinner.getSelectedItem() == null) {
                showBaseToast(scheduleBinding.getRoot(), "No times are left on that day.");
                return;
            }
            // Calling the listener by hand writes the slot on screen into choice, even if no
            // selection event has reached the listener yet.
            spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), spinner.getSelectedItemPosition(), spinner.getSelectedItemId());
        }
        CartData cartdata = AppSession.Companion.getCartdata();
        cartdata.setTimeSelection(timeSelection);
        // ASAP stores no due time; today and later store the one held in choice.
        cartdata.setDueOn(timeSelection == ASAP ? null : choice.getDueOn());
        finish();
    }
}
