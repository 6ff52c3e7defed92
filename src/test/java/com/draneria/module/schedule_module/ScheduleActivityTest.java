/*
 * Tests the schedule screen's slot lists and the view model's open and closed checks, using
 * restaurant JSON built by restaurant(). The same hours apply every weekday, with a closed flag,
 * zero time-zone offsets and a 366-character year mask. Opening and closing times are set around
 * the present time in America/Chicago, so each test holds at any hour of the day. The first test
 * reaches the schedule screen from the cart. The second opens it directly. The third builds
 * RestaurantScheduleViewModel through ViewModelFactory and calls its checks.
 */
package com.draneria.module.schedule_module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.draneria.module.home_module.HomeActivity;
import com.google.gson.Gson;
import com.mayasmexicanrestaurant.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.calendar.cart.model.CartData;
import app.config.session.AppSession;
import app.config.viewmodel.ViewModelFactory;
import app.di.ApiModule;
import app.restaurant.model.RestaurantData;
import app.restaurant.schedule.RestaurantScheduleViewModel;
import app.schedulers.AppSchedulers;
import app.storage.AppUtility;
import app.storage.SharedPreferencesStore;
import app.storage.Validations;
import server.OrderingServer;
import server.OrderingServerTest;

/**
 * Schedules are written around the present time in the restaurant's zone (America/Chicago), as
 * the view model reads it, so that they hold at any hour of the day.
 */
@Config(instrumentedPackages = "server")
@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest {

    /**
     * The 12-hour pattern matches the spinner's labels; Locale.ENGLISH lets AM and PM parse
     * whatever the default locale is.
     */
    private static final DateTimeFormatter SLOT = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    @Test
    public void cartScheduleButtonListsTodaysSlotsToClosingAndTheChosenOneLandsInDueOn() throws Exception {
        OrderingServer server = OrderingServerTest.startAtBaseUrl();
        try {
            LocalDateTime now = chicagoNow();
            // Opens one hour ago and closes two hours from now; near midnight these times wrap,
            // which minutesFrom allows for.
            LocalTime close = now.toLocalTime().plusHours(2);
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // "F" marks no weekday closed, and the mask is all '1', so today is open.
            AppSession.Companion.setRestrurent(new Gson().fromJson(restaurant(now.toLocalTime().minusHours(1), close, "F", mask('1', -1)), RestaurantData.class));
            AppSession.Companion.setCartdata(new CartData());
            HomeActivity.selectTab(R.id.mycart);
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.scheduleTimeLay).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ScheduleActivity.class.getName(), next.getComponent().getClassName());
            ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class, next).setup().get();
            // The ASAP option is shown because the restaurant is open now.
            assertEquals(View.VISIBLE, schedule.findViewById(R.id.asaplay).getVisibility());

            schedule.findViewById(R.id.todaylay).performClick();
            Spinner times = schedule.findViewById(R.id.selectTimeSpbinner);
            List<LocalTime> slots = new ArrayList<>();
            for (int i = 0; i < times.getCount(); i++) {
                slots.add(LocalTime.parse((String) times.getItemAtPosition(i), SLOT));
            }
            // from now, rounded up to five minutes, in 15-minute steps, the last one before closing
            assertTrue(slots.get(0) + " after " + now, minutesFrom(now.toLocalTime().withSecond(0).withNano(0), slots.get(0)) < 10);
            for (int i = 1; i < slots.size(); i++) {
                // Each later slot is exactly 15 minutes after the one before.
                assertEquals(15, minutesFrom(slots.get(i - 1), slots.get(i)));
            }
            // The last slot falls at most 15 minutes before closing.
            assertTrue(minutesFrom(slots.get(slots.size() - 1), close) <= 15);

            // The second slot is chosen, and its time is compared with dueOn below.
            times.setSelection(1);
            schedule.findViewById(R.id.selectTimeBt).performClick();
            assertTrue(schedule.isFinishing());
            CartData cart = AppSession.Companion.getCartdata();
            // Choosing from today's list stores time selection 1.
            assertEquals(Integer.valueOf(1), cart.getTimeSelection());
            // on the restaurant's date
            assertEquals(chicagoNow().toLocalDate() + " " + slots.get(1), cart.getDueOn().substring(0, 16));
        } finally {
            server.stop();
        }
    }

    @Test
    public void onADayClosedInTheYearMaskOnlyLaterIsOfferedWithTomorrowsHours() {
        // Tomorrow is taken in the default zone, the same one Calendar uses for the masked index
        // below.
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Day-of-year is 1-based, and the mask index is 0-based. A '0' there closes only today,
        // with hours of 10:00 to 11:00.
        AppSession.Companion.setRestrurent(new Gson().fromJson(
                restaurant(LocalTime.of(10, 0), LocalTime.of(11, 0), "F", mask('0', Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1)), RestaurantData.class));
        AppSession.Companion.setCartdata(new CartData());
        ScheduleActivity schedule = Robolectric.buildActivity(ScheduleActivity.class).setup().get();
        // With today closed, both the ASAP and the today options are hidden.
        assertEquals(View.GONE, schedule.findViewById(R.id.asaplay).getVisibility());
        assertEquals(View.GONE, schedule.findViewById(R.id.todaylay).getVisibility());

        schedule.findViewById(R.id.laterlay).performClick();
        Spinner times = schedule.findViewById(R.id.laterselectTimeSpbinner);
        List<Object> slots = new ArrayList<>();
        for (int i = 0; i < times.getCount(); i++) {
            slots.add(times.getItemAtPosition(i));
        }
        // three minutes after opening, rounded up to five
        assertEquals(List.of("10:05 AM", "10:20 AM", "10:35 AM", "10:50 AM"), slots);
        schedule.findViewById(R.id.selectTimeBt).performClick();
        // The later option stores time selection 2, and dueOn takes tomorrow's date with the first
        // slot.
        assertEquals(Integer.valueOf(2), AppSession.Companion.getCartdata().getTimeSelection());
        assertEquals(tomorrow + " 10:05:00.000", AppSession.Companion.getCartdata().getDueOn());
    }

    @Test
    public void shiftAcrossMidnightIsOpenUnlessTheDayIsClosedOrMaskedOff() {
        Application app = RuntimeEnvironment.getApplication();
        ApiModule api = new ApiModule();
        // Built through the factory with its dependencies, so the test calls the same view model
        // the app uses.
        RestaurantScheduleViewModel model = new ViewModelFactory(new SharedPreferencesStore(app), new AppSchedulers(), new AppUtility(app), app,
                new Validations(), api.provideApplicationRequest(api.provideApiInterface2())).create(RestaurantScheduleViewModel.class);
        LocalTime now = chicagoNow().toLocalTime();
        // opened an hour ago and closes tomorrow, an hour before that
        RestaurantData late = new Gson().fromJson(restaurant(now.minusHours(1), now.minusHours(2), "F", mask('1', -1)), RestaurantData.class);
        // A closing time before the opening time is read as closing after midnight, so the
        // restaurant counts as open now.
        assertTrue(model.isResturentOpen(late.getSchedule(), late.getOpenOrCloseYearMask(), late.getTimeZone()));
        assertFalse(model.isRestaurantCloseToday(late.getSchedule(), late.getOpenOrCloseYearMask(), late.getTimeZone()));

        String masked = mask('0', -1);
        // The same hours with every day masked off make it closed and "closed today".
        assertFalse(model.isResturentOpen(late.getSchedule(), masked, late.getTimeZone()));
        assertTrue(model.isRestaurantCloseToday(late.getSchedule(), masked, late.getTimeZone()));

        // "T" closes every weekday even though the hours span now.
        RestaurantData closed = new Gson().fromJson(restaurant(now.minusHours(1), now.plusHours(1), "T", mask('1', -1)), RestaurantData.class);
        assertFalse(model.isResturentOpen(closed.getSchedule(), closed.getOpenOrCloseYearMask(), closed.getTimeZone()));
        assertTrue(model.isRestaurantCloseToday(closed.getSchedule(), closed.getOpenOrCloseYearMask(), closed.getTimeZone()));
    }

    private static LocalDateTime chicagoNow() {
        return LocalDateTime.now(ZoneId.of("America/Chicago"));
    }

    private static long minutesFrom(LocalTime from, LocalTime to) {
        // floorMod wraps negative differences into one day: 23:50 to 00:05 gives -1425 minutes,
        // which becomes 15.
        return Math.floorMod(java.time.Duration.between(from, to).toMinutes(), 24 * 60);
    }

    /** A year mask open on every day, or with one character changed (index -1: all days changed). */
    private static String mask(char day, int index) {
        StringBuilder mask = new StringBuilder();
        // 366 characters cover a leap year's last day as well.
        for (int i = 0; i < 366; i++) {
            mask.append(index < 0 ? day : i == index ? day : '1');
        }
        return mask.toString();
    }

    /** Every weekday with the same hours, as getLocationDetail sends the schedule. */
    private static String restaurant(LocalTime open, LocalTime close, String closed, String mask) {
        StringBuilder days = new StringBuilder();
        for (String day : new String[]{"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"}) {
            // %3$s and %4$s reuse the opening and closing times for the delivery and ordering
            // limits. The second shift is all zeros.
            days.append(days.length() == 0 ? "" : ",").append(String.format("{\"day\":\"%s\",\"closed\":\"%s\",\"OT1\":\"%s\",\"CT1\":\"%s\",\"OT2\":\"00:00:00\",\"CT2\":\"00:00:00\","
                    + "\"firstDel\":\"%3$s\",\"lastDel\":\"%4$s\",\"firstOrd\":\"%3$s\",\"lastOrd\":\"%4$s\"}",
                    day, closed, time(open), time(close)));
        }
        // Zero hour and minute offsets, so the view model's zone handling adds nothing to the
        // test's Chicago times.
        return "{\"id\":1001,\"name\":\"Corner Table Downtown\",\"timeZone\":{\"hoursDifference\":0,\"minutesDifference\":0},"
                + "\"schedule\":[" + days + "],\"openOrCloseYearMask\":\"" + mask + "\"}";
    }

    private static String time(LocalTime time) {
        // Seconds and nanoseconds are dropped, so the schedule holds whole minutes in "HH:mm:ss"
        // form.
        return time.withSecond(0).withNano(0).format(DateTimeFormatter.ofPattern("HH:mm:ss"));
    }
}
