/*
 * Decides whether a restaurant is open right now, fills in the opening, delivery and pickup time
 * ranges that the schedule screen shows, and lists order slots 15 minutes apart. Most methods take
 * the current moment as America/Chicago time plus the hour and minute differences in the
 * TimeZoneInfo passed in, and match each DaySchedule entry to today by a three-letter English day
 * name. isResturentOpen leaves its results in fields: range texts, delivery and pickup flags, and
 * shift bounds. The getters hand these out, and getTimeSet uses them as fallback bounds, so
 * isResturentOpen has to run first. The delivery and pickup open and close methods repeat
 * isResturentOpen's date rules and return null when no entry matches today.
 */
package app.restaurant.schedule;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import app.repository.ApiRepository;
import app.config.base.BaseViewModel;
import app.data.model.DaySchedule;
import app.data.model.TimeZoneInfo;
import app.schedulers.SchedulerProvider;
import app.storage.AppPreferences;
import app.storage.AppUtility;
import app.storage.DateUtils;
import app.storage.Validations;
import app.util.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

/*
 * View model of the restaurant schedule screen: works out today's opening, delivery and pickup
 * times and builds the selectable time slots.
 */
public final class RestaurantScheduleViewModel extends BaseViewModel<ScheduleNavigator> {
    /**
     * Clock-time bounds of the shift in force. Only the branch of isResturentOpen that runs below
     * Android O writes them: it stores the first shift before any test and replaces it with the
     * second when the current time falls inside that one. getTimeSet reads them as fallback bounds
     * when a date-time bound it is given is null.
     */
    private LocalTime opentime;
    private LocalTime closetime;
    /**
     * Date-time bounds written only by the Android O and later branch of isResturentOpen. On a day
     * whose Closed value is "F" they take the first shift's dates before the open test, and switch
     * to the second shift's dates when the current moment lies inside it. On other days they keep
     * what an earlier call left. Both start as null.
     */
    private LocalDateTime opendateTime;
    private LocalDateTime closedateTime;
    /**
     * Range texts made of two getFormateTime results joined by "-to-". For example, OT1 "11:00:00"
     * and CT1 "22:00:00" give "11:00 AM-to-10:00 PM" in an English default locale. Each starts
     * empty and keeps its last value on any path of isResturentOpen that does not assign it.
     */
    private String openclosetime = "";
    private String deliverytime = "";
    private String pickuptime = "";
    /**
     * isResturentOpen sets these to true when the current time lies strictly inside the delivery
     * or pickup window. Nothing in that method sets them back to false, so a true from an earlier
     * call stays until a setter clears it.
     */
    private boolean IsdeliveryTime;
    private boolean IsPickupTime;

    /**
     * Every dependency goes to BaseViewModel first and is then handed to
     * CommonUtils.requireNonNullArgs, each value followed by its parameter name.
     */
    public RestaurantScheduleViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);

        CommonUtils.requireNonNullArgs(applicationprefrence, "applicationprefrence", schedulerProvider, "schedulerProvider", applicationutility, "applicationutility", applicationcontext, "applicationcontext", validations, "validations", applicationrequest, "applicationrequest");
    }

    /**
     * Each of the five click handlers passes straight to the matching ScheduleNavigator callback,
     * obtained from BaseViewModel, and changes no state in this view model.
     */
    public final void onClickAsap() {
        ScheduleNavigator mNavigator = getNavigator();
        mNavigator.onAsap();
    }

    public final void onClickLater() {
        ScheduleNavigator mNavigator = getNavigator();
        mNavigator.onLater();
    }

    public final void onClickToday() {
        ScheduleNavigator mNavigator = getNavigator();
        mNavigator.onToday();
    }

    public final void onBack() {
        ScheduleNavigator mNavigator = getNavigator();
        mNavigator.onBack();
    }

    public final void onScheduleTime() {
        ScheduleNavigator mNavigator = getNavigator();
        mNavigator.onScheduleTime();
    }

    /*
     * Checks whether the restaurant is open right now and fills in today's opening, delivery and pickup times.
     * */

    public final boolean isResturentOpen(List<DaySchedule> schedule, String openOrCloseYearMask, TimeZoneInfo timeZone) {
        // Kotlin parameter checks: a null schedule, mask or time zone throws before any field is
        // touched.
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(openOrCloseYearMask, "openOrCloseYearMask");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        List<DaySchedule> list = null;

        LocalDateTime newDateNow1 = null;
        // Android O and later tie every window to a real date, so a shift whose close time is
        // earlier than its open time still gives an ordered pair of date-times. Older versions
        // take the switch further down, which compares bare clock times.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            zone = getTimeZone("US");
            // getTimeZone("US") yields America/Chicago, and the hour and minute differences are
            // added to that clock. For example, 21:30 in Chicago with differences of 3 and 0
            // becomes 00:30 on the next date, and that next date is the one whose day name gets
            // matched.
            newDateNow1 = (LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference())).plusMinutes(timeZone.getMinutesDifference());
            LocalDate localDateNow1 = LocalDate.of(newDateNow1.getYear(), newDateNow1.getMonthValue(), newDateNow1.getDayOfMonth());
            TextStyle text_style = TextStyle.SHORT;

            // Short English day name, such as "Mon" or "Tue", taken from the shifted date.
            // Locale.ENGLISH makes it independent of the device language before it is compared
            // with the schedule's day strings.
            String dayName = (localDateNow1.getDayOfWeek()).getDisplayName(text_style, Locale.ENGLISH);
            String dateString1 = dayName;
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

            list = schedule;
            // Entries are scanned in list order, and the first whose day matches decides the
            // result, because every branch for a match returns. Without a match the loop ends and
            // the method returns false, leaving the fields untouched.
            for (int index_1 = 0; index_1 < list.size(); index_1++) {
                String day = list.get(index_1).getDay();
                // A null day in any entry reached before the match throws NullPointerException
                // instead of being skipped.
                Intrinsics.checkNotNull(day);
                if (CommonUtils.toLowerLocale(Locale.US, "US", dateString1, Locale.US, "(this as java.lang.String).toLowerCase(locale)").equals(day.toLowerCase(Locale.US))) {
                    // "F" in Closed marks a day that is not closed; the comparison is
                    // case-sensitive (ignoreCase false).
                    if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                        zone = getTimeZone("US");
                        // timeNow and dateTimeNow are read from the same shifted clock a moment
                        // apart. timeNow drives the choices between dates, and dateTimeNow
                        // supplies the dates and is the value the range tests compare.
                        LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                        zone = getTimeZone("US");
                        LocalDateTime dateTimeNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                        // LocalTime.parse takes ISO clock strings such as "11:00" or "11:00:00"
                        // and throws DateTimeParseException for anything else. All of today's
                        // times, OT2 and CT2 included, are parsed before any test, so one
                        // malformed field in the matched entry ends the call with an exception.
                        LocalTime openTo1 = LocalTime.parse(list.get(index_1).getOT1());
                        LocalTime closeFrom1 = LocalTime.parse(list.get(index_1).getCT1());
                        zone = getTimeZone("US");
                        // The first opening time lands on yesterday's date when the current time
                        // is still before OT1's clock time (isBefore), so a shift that began
                        // before midnight still covers the present moment.
                        LocalDateTime newDateOT1 = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(openTo1.getHour()).withMinute(openTo1.getMinute()).with(timeNow.isBefore(openTo1) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());
                        zone = getTimeZone("US");
                        // The close date is the open date plus one day when OT1 is later than CT1.
                        // Take OT1 22:00, CT1 02:00 and a shifted now of 01:00: now is before
                        // 22:00, so the open bound is yesterday 22:00. Because 22:00 is after
                        // 02:00, the close bound is today 02:00, which puts now inside. withHour
                        // and withMinute keep the seconds and nanoseconds of the now() call that
                        // built each bound.
                        LocalDateTime newDateCT1 = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(closeFrom1.getHour()).withMinute(closeFrom1.getMinute()).with(openTo1.isAfter(closeFrom1) ? newDateOT1.toLocalDate().plusDays(1) : newDateOT1.toLocalDate());
                        LocalTime OT2 = LocalTime.parse(list.get(index_1).getOT2());
                        LocalTime CT2 = LocalTime.parse(list.get(index_1).getCT2());
                        zone = getTimeZone("US");
                        // The second shift uses the same two rules with OT2 and CT2. Its open
                        // bound is dated yesterday when the clock is before OT2, and its close
                        // bound is a day after that when OT2 is later than CT2.
                        LocalDateTime newDateOT2 = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(OT2.getHour()).withMinute(OT2.getMinute()).with(timeNow.isBefore(OT2) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());
                        zone = getTimeZone("US");
                        LocalDateTime newDateCT2 = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(CT2.getHour()).withMinute(CT2.getMinute()).with(OT2.isAfter(CT2) ? newDateOT2.toLocalDate().plusDays(1) : newDateOT2.toLocalDate());

                        LocalTime firstDeliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                        zone = getTimeZone("US");
                        // The delivery start is dated by comparing the clock with OT1, not with
                        // FirstDel, so it shares the first shift's date. Its end moves to the
                        // following day when FirstDel is later than CT1. For example, with CT1
                        // 02:00 and FirstDel 23:00, a LastDel of 01:00 lands on the day after the
                        // start.
                        LocalDateTime nDelDateFrom = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(firstDeliveryFrom.getHour()).withMinute(firstDeliveryFrom.getMinute()).with(timeNow.isBefore(openTo1) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());
                        LocalTime lastDeliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                        zone = getTimeZone("US");
                        LocalDateTime nDelDateTo = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(lastDeliveryTo.getHour()).withMinute(lastDeliveryTo.getMinute()).with(firstDeliveryFrom.isAfter(closeFrom1) ? nDelDateFrom.toLocalDate().plusDays(1) : nDelDateFrom.toLocalDate());

                        LocalTime firstOrderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                        LocalTime lastOrder = LocalTime.parse(list.get(index_1).getLastOrd());
                        zone = getTimeZone("US");
                        // Pickup bounds mirror the delivery ones, using FirstOrd and LastOrd with
                        // the same OT1 and CT1 tests.
                        LocalDateTime nOrderFrom = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(firstOrderFrom.getHour()).withMinute(firstOrderFrom.getMinute()).with(timeNow.isBefore(openTo1) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());
                        zone = getTimeZone("US");
                        LocalDateTime nOrderTo = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(lastOrder.getHour()).withMinute(lastOrder.getMinute()).with(firstOrderFrom.isAfter(closeFrom1) ? nOrderFrom.toLocalDate().plusDays(1) : nOrderFrom.toLocalDate());

                        // Stored before the open test. On an open day these fields therefore hold
                        // the first shift even when the current moment is outside both shifts, and
                        // getOpenDateTime returns that first opening after a false result.
                        opendateTime = newDateOT1;
                        closedateTime = newDateCT1;

                        // isAfter and isBefore limit the current moment to a range between the
                        // bounds, with both bounds excluded; the same
                        // pair is used for delivery and pickup below.
                        if (dateTimeNow.isAfter(newDateOT1) && dateTimeNow.isBefore(newDateCT1)) {
                            // The range text is rebuilt from the raw schedule strings, not from
                            // the parsed times, so getFormateTime must accept each of them as
                            // well.
                            openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();
                            opendateTime = newDateOT1;
                            closedateTime = newDateCT1;

                            // The delivery text is filled whichever way the test goes. Only
                            // IsdeliveryTime depends on the current moment lying strictly between
                            // the two delivery date-times.
                            if (dateTimeNow.isAfter(nDelDateFrom) && dateTimeNow.isBefore(nDelDateTo)) {
                                IsdeliveryTime = true;
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                            } else
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                            if (dateTimeNow.isAfter(nOrderFrom) && dateTimeNow.isBefore(nOrderTo)) {
                                IsPickupTime = true;
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            } else
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            // An open shift still returns false unless today's character in the
                            // year mask is "1". For example, 1 January reads position 0 and 31
                            // December of a leap year reads position 365, and a mask shorter than
                            // that throws ArrayIndexOutOfBoundsException. Calendar.getInstance
                            // uses the device's default time zone, not the shifted Chicago clock
                            // used above.
                            return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1]));
                        }

                        // Reached only when the current moment is outside the first shift. A match
                        // here overwrites openclosetime and both date-time fields with the second
                        // shift.
                        if (dateTimeNow.isAfter(newDateOT2) && dateTimeNow.isBefore(newDateCT2)) {

                            openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();
                            opendateTime = newDateOT2;
                            closedateTime = newDateCT2;
                            // Inside the second shift the delivery and pickup windows are checked
                            // as clock times through isAfter and isBefore, without the dates worked out above.
                            if (timeNow.isAfter(firstDeliveryFrom) && timeNow.isBefore(lastDeliveryTo)) {
                                IsdeliveryTime = true;
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                            } else
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();


                            if (timeNow.isAfter(firstOrderFrom) && timeNow.isBefore(lastOrder)) {
                                IsPickupTime = true;

                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            } else
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            // Same mask test as for the first shift, so the result needs both the
                            // shift test and the mask character to pass.
                            return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1]));
                        }

                        // Outside both shifts only the pickup window is tested, using clock times,
                        // and the method returns false whatever that test gives. openclosetime and
                        // deliverytime keep values from an earlier call.
                        if (timeNow.isAfter(firstOrderFrom) && timeNow.isBefore(lastOrder)) {
                            IsPickupTime = true;

                            pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                        } else
                            pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                        return false;
                    } else {
                        // Any Closed value other than exactly "F", including "f" or null, lands
                        // here. pickuptime is filled and the day counts as closed, without parsing
                        // the other times.
                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                        return false;
                    }
                }

            }
        } else {
            // Below Android O the weekday comes from the device calendar in its default time zone,
            // not from the shifted clock that the time tests below use.
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            list = schedule;
            // Each case scans for its own three-letter day name and then follows the same steps;
            // the cases behave alike apart from that name.
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    for (int index_1 = 0, size_1 = list.size(); index_1 < size_1; index_1++) {
                        // Both sides are lowercased in Locale.US, so "SUN", "Sun" and "sun" in the
                        // schedule all match. A null day throws NullPointerException here.
                        if ("Sun".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            // A Closed value other than exactly "F" ends the check as closed, with
                            // only pickuptime filled.
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                // All eight clock strings are parsed before the tests, so a
                                // malformed field in the matched entry throws even when its window
                                // is never reached.
                                LocalTime openTo = LocalTime.parse(list.get(index_1).getOT1());
                                LocalTime closeFrom = LocalTime.parse(list.get(index_1).getCT1());

                                LocalTime openTo2 = LocalTime.parse(list.get(index_1).getOT2());
                                LocalTime closeFrom2 = LocalTime.parse(list.get(index_1).getCT2());


                                LocalTime deliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                                LocalTime deliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                                LocalTime orderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                                LocalTime orderTo = LocalTime.parse(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                // Shifted clock with no date. plusHours and plusMinutes wrap past
                                // midnight, so 23:00 with an hour difference of 2 becomes 01:00,
                                // and that time is still compared with the entry for the device's
                                // current weekday.
                                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                                // The first shift is stored before the tests, so opentime and
                                // closetime hold it even when the method goes on to return false.
                                opentime = openTo;
                                closetime = closeFrom;


                                // LocalTime isAfter and isBefore compare only clock times, so on this path a shift that
                                // crosses midnight never counts as open.
                                if (timeNow.isAfter(openTo) && timeNow.isBefore(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;

                                    // Delivery is tested on clock times with both ends excluded.
                                    // With FirstDel 11:30, LastDel 21:00 and a clock of 12:00 the
                                    // flag is set, while a clock of exactly 11:30 leaves it as it
                                    // was.
                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    // The pickup window is tested the same way, independently of
                                    // the delivery result.
                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    // The day of the year minus one is the index into the year
                                    // mask; every weekday case reads the mask this way.
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));
                                } else if (timeNow.isAfter(openTo2) && timeNow.isBefore(closeFrom2)) {
                                    // The second shift is tried only after the first fails. It
                                    // replaces openclosetime, opentime and closetime, so
                                    // getTimeSet's fallback then uses the second shift.
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();

                                    opentime = openTo2;
                                    closetime = closeFrom2;

                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    // The mask decides here too, so being inside the second shift
                                    // alone does not make the result true.
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                    // Outside both shifts the pickup test may still set
                                    // IsPickupTime, yet the method returns false. openclosetime
                                    // and deliverytime are left as they were.
                                    IsPickupTime = true;
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();

                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            }
                        }
                        // Ends the scan after the last index, where the loop condition would also
                        // stop it. A matching entry never gets here, because each of its branches
                        // returns.
                        if ((index_1 + 1) >= size_1) break;
                    }
                    // With no Sunday entry the switch ends and the method returns false.
                    break;
                case Calendar.MONDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        // Looks for "Mon". With a schedule holding no such entry, the scan
                        // finishes and control leaves the switch.
                        if ("Mon".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                LocalTime openTo = LocalTime.parse(list.get(index_1).getOT1());
                                LocalTime closeFrom = LocalTime.parse(list.get(index_1).getCT1());

                                LocalTime openTo2 = LocalTime.parse(list.get(index_1).getOT2());
                                LocalTime closeFrom2 = LocalTime.parse(list.get(index_1).getCT2());


                                LocalTime deliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                                LocalTime deliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                                LocalTime orderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                                LocalTime orderTo = LocalTime.parse(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                // Take a shifted clock of 16:00 with OT1 11:00, CT1 15:00, OT2
                                // 17:00 and CT2 22:00. It misses both shifts, so only the pickup
                                // test runs and the result is false.
                                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                // This first-shift branch does not assign opentime and closetime
                                // again; the values stored just above are already the first-shift
                                // times.
                                if (timeNow.isAfter(openTo) && timeNow.isBefore(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));
                                } else if (timeNow.isAfter(openTo2) && timeNow.isBefore(closeFrom2)) {
                                    // In the second shift, opentime and closetime move to OT2 and
                                    // CT2 before the range text is rebuilt.
                                    opentime = openTo2;
                                    closetime = closeFrom2;

                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();

                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));
                                } else if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                    IsPickupTime = true;

                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            }
                        }
                        if ((index_1 + 1) > (list.size() - 1)) break;
                    }
                    // Leaves the switch for the final return false when Monday has no entry.
                    break;
                case Calendar.TUESDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        // Looks for "Tue". An entry written "TUE" matches as well, since both
                        // sides are lowercased.
                        if ("Tue".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                LocalTime openTo = LocalTime.parse(list.get(index_1).getOT1());
                                LocalTime closeFrom = LocalTime.parse(list.get(index_1).getCT1());

                                LocalTime openTo2 = LocalTime.parse(list.get(index_1).getOT2());
                                LocalTime closeFrom2 = LocalTime.parse(list.get(index_1).getCT2());


                                LocalTime deliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                                LocalTime deliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                                LocalTime orderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                                LocalTime orderTo = LocalTime.parse(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                // Take a clock of 18:45 with OT1 11:00, CT1 15:00, OT2 17:00 and
                                // CT2 22:00. It fails the first shift and passes the second, so
                                // openclosetime shows the OT2-to-CT2 range.
                                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (timeNow.isAfter(openTo) && timeNow.isBefore(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    // Inside the first shift the delivery text is set in both
                                    // branches. IsdeliveryTime becomes true only when the clock is
                                    // strictly between FirstDel and LastDel.
                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(openTo2) && timeNow.isBefore(closeFrom2)) {
                                    // openclosetime is written before opentime and closetime here;
                                    // the order does not change the result.
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();
                                    opentime = openTo2;
                                    closetime = closeFrom2;

                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                    IsPickupTime = true;

                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                // Reached only outside both shifts, so a Tuesday that opens later
                                // in the day still reports false at this moment.
                                return false;
                            }
                        }
                        if ((index_1 + 1) > (list.size() - 1)) break;
                    }
                    break;
                case Calendar.WEDNESDAY:
                    for (int index_1 = 0, size_1 = list.size(); index_1 < size_1; index_1++) {
                        // Looks for "Wed", using a bound read once into size_1 before the scan.
                        if ("Wed".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                LocalTime openTo = LocalTime.parse(list.get(index_1).getOT1());
                                LocalTime closeFrom = LocalTime.parse(list.get(index_1).getCT1());

                                LocalTime openTo2 = LocalTime.parse(list.get(index_1).getOT2());
                                LocalTime closeFrom2 = LocalTime.parse(list.get(index_1).getCT2());


                                LocalTime deliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                                LocalTime deliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                                LocalTime orderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                                LocalTime orderTo = LocalTime.parse(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                // Take a shifted clock of 10:59 with OT1 11:00: it is not after
                                // the opening, so neither shift matches and the result is false.
                                // This holds even if pickup, say FirstOrd 10:30 to LastOrd 21:00,
                                // is running.
                                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                // Both bounds are excluded, so a clock of exactly OT1 or exactly
                                // CT1 counts as outside the first shift.
                                if (timeNow.isAfter(openTo) && timeNow.isBefore(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();
                                    opentime = openTo;
                                    closetime = closeFrom;

                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(openTo2) && timeNow.isBefore(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();

                                    opentime = openTo2;
                                    closetime = closeFrom2;

                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                    IsPickupTime = true;

                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();

                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            }
                        }
                        // Stops after the last index, matching the loop bound size_1.
                        if ((index_1 + 1) >= size_1) break;
                    }
                    break;
                case Calendar.THURSDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        // Looks for "Thu"; only the first matching entry is read, because every
                        // branch for it returns.
                        if ("Thu".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                LocalTime openTo = LocalTime.parse(list.get(index_1).getOT1());
                                LocalTime closeFrom = LocalTime.parse(list.get(index_1).getCT1());

                                LocalTime openTo2 = LocalTime.parse(list.get(index_1).getOT2());
                                LocalTime closeFrom2 = LocalTime.parse(list.get(index_1).getCT2());


                                LocalTime deliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                                LocalTime deliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                                LocalTime orderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                                LocalTime orderTo = LocalTime.parse(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                // Take a clock of 12:00, inside OT1 11:00 to CT1 15:00, with
                                // FirstDel 17:00. deliverytime is filled with the 5 PM range text,
                                // but IsdeliveryTime is left unchanged.
                                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (timeNow.isAfter(openTo) && timeNow.isBefore(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;
                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    // Even with the clock inside the first shift, a mask character
                                    // other than "1" makes this false.
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(openTo2) && timeNow.isBefore(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();

                                    opentime = openTo2;
                                    closetime = closeFrom2;


                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                    IsPickupTime = true;
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();

                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            }
                        }
                        if ((index_1 + 1) > (list.size() - 1)) break;
                    }
                    break;

                case Calendar.FRIDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        // Looks for "Fri". A second Friday entry later in the list is never read,
                        // since the first match returns.
                        if ("Fri".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                LocalTime openTo = LocalTime.parse(list.get(index_1).getOT1());
                                LocalTime closeFrom = LocalTime.parse(list.get(index_1).getCT1());

                                LocalTime openTo2 = LocalTime.parse(list.get(index_1).getOT2());
                                LocalTime closeFrom2 = LocalTime.parse(list.get(index_1).getCT2());


                                LocalTime deliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                                LocalTime deliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                                LocalTime orderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                                LocalTime orderTo = LocalTime.parse(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                // Take OT1 11:00, CT1 23:00 and a clock of 22:50: the first test
                                // passes, and the answer then depends only on today's mask
                                // character.
                                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (timeNow.isAfter(openTo) && timeNow.isBefore(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();


                                    opentime = openTo;
                                    closetime = closeFrom;
                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(openTo2) && timeNow.isBefore(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();

                                    opentime = openTo2;
                                    closetime = closeFrom2;


                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                    IsPickupTime = true;

                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                // Returns false after the pickup test when the clock is outside
                                // both Friday shifts.
                                return false;
                            }
                        }
                        if ((index_1 + 1) > (list.size() - 1)) break;
                    }
                    break;
                case Calendar.SATURDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        // Looks for "Sat". Calendar.SATURDAY is the last constant the switch
                        // covers, and each of the seven weekdays has its own case.
                        if ("Sat".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                LocalTime openTo = LocalTime.parse(list.get(index_1).getOT1());
                                LocalTime closeFrom = LocalTime.parse(list.get(index_1).getCT1());

                                LocalTime openTo2 = LocalTime.parse(list.get(index_1).getOT2());
                                LocalTime closeFrom2 = LocalTime.parse(list.get(index_1).getCT2());


                                LocalTime deliveryFrom = LocalTime.parse(list.get(index_1).getFirstDel());
                                LocalTime deliveryTo = LocalTime.parse(list.get(index_1).getLastDel());
                                LocalTime orderFrom = LocalTime.parse(list.get(index_1).getFirstOrd());
                                LocalTime orderTo = LocalTime.parse(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                // Take OT1 00:00: a clock of exactly 00:00 is not after the
                                // opening, while any later clock before CT1 passes the first test.
                                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (timeNow.isAfter(openTo) && timeNow.isBefore(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;
                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(openTo2) && timeNow.isBefore(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();

                                    opentime = openTo2;
                                    closetime = closeFrom2;


                                    if (timeNow.isAfter(deliveryFrom) && timeNow.isBefore(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1)]));

                                } else if (timeNow.isAfter(orderFrom) && timeNow.isBefore(orderTo)) {
                                    IsPickupTime = true;

                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();

                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                // Returns false after the pickup test when the clock is outside
                                // both Saturday shifts.
                                return false;
                            }
                        }
                        if ((index_1 + 1) > (list.size() - 1)) break;
                    }
                    break;
            }
        }
        // Reached when no entry matches today, on either Android path. The fields keep whatever an
        // earlier call left in them.
        return false;
    }

    /*
     * Returns true when today's schedule entry is marked closed or today is not enabled in the year mask.
     * */
    public final boolean isRestaurantCloseToday(List<DaySchedule> schedule, String openOrCloseYearMask, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(openOrCloseYearMask, "openOrCloseYearMask");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        DateUtils dateUtils = DateUtils.INSTANCE;
        // The zone comes from DateUtils rather than from this class's getTimeZone. The hour and
        // minute differences are added as in the other methods, and the shifted date supplies the
        // day name.
        TimeZone zone = dateUtils.getTimeZone("US");
        LocalDateTime newDateNow = (LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference())).plusMinutes(timeZone.getMinutesDifference());
        LocalDate localDateNow = LocalDate.of(newDateNow.getYear(), newDateNow.getMonthValue(), newDateNow.getDayOfMonth());
        TextStyle text_style = TextStyle.SHORT;

        String dayName = (localDateNow.getDayOfWeek()).getDisplayName(text_style, Locale.ENGLISH);
        List<DaySchedule> list = schedule;
        boolean isClosed = false;
        // Every entry is visited, so duplicate entries for today each apply their own Closed value
        // and their own mask check. A single closed one is enough to make the result true.
        for (int index = 0; index < list.size(); index++) {
            String day = list.get(index).getDay();
            Intrinsics.checkNotNull(day);
            // Day names match ignoring case, so "mon" and "MON" both count for Monday.
            if (StringsKt.equals(dayName, day, true)) {
                // Both checks can set the flag, so it ends up true when the day is marked "T" or
                // when its mask character is anything but "1".
                if (StringsKt.equals(list.get(index).getClosed(), "T", false)) {// "T" marks the day as closed
                    isClosed = true;
                }
                // calendarFieldDiff is called with DAY_OF_YEAR and 1, and its result indexes the
                // mask. An index at or past the mask's length throws
                // ArrayIndexOutOfBoundsException.
                int dayOfYear = CommonUtils.calendarFieldDiff(Calendar.DAY_OF_YEAR, 1);
                char[] toCharArray = openOrCloseYearMask.toCharArray();
                if (!"1".equals(String.valueOf(toCharArray[dayOfYear]))) {// "1" marks today as enabled in the year mask
                    isClosed = true;
                }
            }
        }
        // With no entry for today the flag stays false, so this method reports not closed while
        // isResturentOpen reports not open for the same schedule.
        return isClosed;
    }

    /**
     * Read after isResturentOpen. It is true only if some call found the clock inside the pickup
     * window and nothing has cleared it since.
     */
    public final boolean getIsPickupTime() {
        return IsPickupTime;
    }

    public final void setIsPickupTime(boolean isPickupTime) {
        IsPickupTime = isPickupTime;
    }

    /**
     * Same rule as the pickup flag, applied to the delivery window.
     */
    public final boolean getIsdeliveryTime() {
        return IsdeliveryTime;
    }

    public final void setIsdeliveryTime(boolean isdeliveryTime) {
        IsdeliveryTime = isdeliveryTime;
    }

    /**
     * Null until the Android O path of isResturentOpen reaches an entry whose Closed value is "F";
     * after that it holds the first or second shift's opening.
     */
    public final LocalDateTime getOpenDateTime() {
        return opendateTime;
    }

    /**
     * Empty until isResturentOpen finds the current time inside a shift.
     */
    public final String getOpenclosetime() {
        return openclosetime;
    }

    /**
     * A null value throws from the Kotlin check before the field is assigned.
     */
    public final void setOpenclosetime(String openclosetime) {
        Intrinsics.checkNotNullParameter(openclosetime, "<set-?>");
        this.openclosetime = openclosetime;
    }

    /**
     * Empty until isResturentOpen reaches a shift branch; from then on it is filled whether or not
     * delivery is currently running.
     */
    public final String getDeliverytime() {
        return deliverytime;
    }

    public final void setDeliverytime(String deliverytime) {
        Intrinsics.checkNotNullParameter(deliverytime, "<set-?>");
        this.deliverytime = deliverytime;
    }

    private final void setCloseTime(LocalTime closetime) {
        this.closetime = closetime;
    }




    /**
     * Only "IN" selects a different zone. Any other code, including the "US" that every call in
     * this class passes, gives America/Chicago. TimeZone.getTimeZone returns the GMT zone, not
     * null, for an ID it does not recognise.
     */
    private final TimeZone getTimeZone(String countryCode) {

        if (Intrinsics.areEqual(countryCode, "IN"))
            return TimeZone.getTimeZone("Africa/Timbuktu");
        else
            return TimeZone.getTimeZone("America/Chicago");
    }

    private final void setOpenDateTime(LocalDateTime opendateTime) {
        this.opendateTime = opendateTime;
    }

    private final void setOpenTime(LocalTime opentime) {
        this.opentime = opentime;
    }

    private final void setCloseDateTime(LocalDateTime closedateTime) {
        this.closedateTime = closedateTime;
    }

    /**
     * Filled on every path of isResturentOpen that matches today's entry, whether the result is
     * open or closed.
     */
    public final String getPickuptime() {
        return pickuptime;
    }

    public final void setPickuptime(String pickuptime) {
        Intrinsics.checkNotNullParameter(pickuptime, "<set-?>");
        this.pickuptime = pickuptime;
    }

    /*
     * Builds the 15-minute time slots between the open and close times.
     * */

    @SuppressLint("SimpleDateFormat")
    public final ArrayList<String> getTimeSet(boolean isToday, boolean isLater, TimeZoneInfo timeZone, LocalDateTime openTime, LocalDateTime closeTme) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        // Slots come out in ascending order. An empty list is returned when no branch produces
        // any.
        ArrayList<String> intervals = new ArrayList<>();
        // Pattern for each slot, such as 10:25 AM. DateTimeFormatter.ofPattern takes the AM/PM
        // text from the default locale, and the result is then uppercased in Locale.US.
        String DATE_FORMAT_AM = "hh:mm a";
        // isToday with isLater starts from the current moment. isLater alone starts from the
        // opening bound, when now is before it or on a later day of the year. Any other pair lists
        // the whole shift from its opening bound.
        if (isToday && isLater) {
            zone = getTimeZone("US");
            // Shifted Chicago time with its seconds kept, so the rounding below moves whole
            // minutes.
            LocalDateTime curDeltaDate = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
            LocalDateTime locaTime = curDeltaDate;
            // Rounds up to the next five-minute mark: 10:07:42 becomes 10:10:42, while a time
            // already on a mark stays put.
            while (locaTime.getMinute() % 5 != 0) {
                locaTime = locaTime.plusMinutes(1L);//add one minute until the minute is a multiple of 5
            }
            //locaTime is start time
            Intrinsics.checkNotNull(openTime);
            // Slots are produced only when the rounded moment lies strictly inside the shift. A
            // null openTime, or a null closeTme once past this test, throws NullPointerException
            // from the Kotlin checks.
            boolean result = locaTime.isAfter(openTime);
            if (result) {
                //locaTime is after openTime
                Intrinsics.checkNotNull(closeTme);
                if (locaTime.isBefore(closeTme)) {
                    result = true;
                    // Slots step by 15 minutes from the rounded moment. A start of 10:10 with a
                    // close of 11:00 yields 10:10, 10:25, 10:40 and 10:55 AM, and 11:10 ends the
                    // loop.
                    while (result) {
                        try {
                            intervals.add(locaTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_AM)).toUpperCase(Locale.US));
                        } catch (Exception unused) {

                            // A formatting failure is only printed. That slot is left out and the
                            // loop still advances.
                            unused.printStackTrace();
                        }

                        locaTime = locaTime.plusMinutes(15L);//add minutes
                        result = locaTime.isBefore(closeTme);
                    }
                }
            }
        } else if (!isToday && isLater) {
            // With both date-time bounds present the date-time path runs; otherwise the stored
            // LocalTime bounds are used.
            LocalDateTime beginTime = openTime;
            if (beginTime != null && closeTme != null) {
                zone = getTimeZone("US");
                LocalDateTime newDateNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                // Case for an opening still ahead. With openTime 11:00, adding 3 minutes gives
                // 11:03 and rounding gives 11:05, so the list reads 11:05 AM, 11:20 AM and so on
                // while each slot is before closeTme.
                if (newDateNow.isBefore(beginTime)) {
                    beginTime = beginTime.plusMinutes(3L);
                    while ((beginTime == null ? 5 : beginTime.getMinute()) % 5 != 0) {
                        beginTime = beginTime == null ? null : beginTime.plusMinutes(1L);
                    }

                    // After the 3 minute step and the rounding, beginTime lies 3 to 7 minutes past
                    // openTime, so this test passes whenever it is reached.
                    Boolean result = beginTime == null ? null : beginTime.isAfter(openTime);
                    if (result) {
                        //locaTime is after openTime
                        while (true) {
                            // Stops at the first slot not strictly before closeTme: with closeTme
                            // 14:00, 13:50 is listed and 14:05 is not.
                            result = beginTime == null ? null : beginTime.isBefore(closeTme);
                            if (!result) break;


                            String formattedS = beginTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));


                            beginTime = beginTime.plusMinutes(15L);//add minutes
                        }
                    }
                } else if (newDateNow.getDayOfYear() > beginTime.getDayOfYear()) {
                    // Slots are also listed from the opening when now's day of the year is greater
                    // than the opening's, for example now on day 41 and an opening on day 40. The
                    // year is not compared. A now later on the same day as the opening gives an
                    // empty list.
                    beginTime = beginTime.plusMinutes(3L);
                    while ((beginTime == null ? 5 : beginTime.getMinute()) % 5 != 0) {
                        beginTime = beginTime == null ? null : beginTime.plusMinutes(1L);
                    }
                    Boolean result = beginTime == null ? null : beginTime.isAfter(openTime);
                    if (result) {
                        //locaTime is after openTime
                        while (true) {
                            result = beginTime == null ? null : beginTime.isBefore(closeTme);
                            if (!result) break;

                            String formattedS = beginTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));

                            beginTime = beginTime.plusMinutes(15L);//add minutes
                        }
                    }
                }
            } else if (opentime != null && closetime != null) {
                // Fallback to the fields set by the pre-Android-O path of isResturentOpen. Slots
                // are listed only while the shifted clock is before opentime.
                LocalTime beginTime1 = opentime;

                zone = getTimeZone("US");
                LocalTime timeNow = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());

                if (timeNow.isBefore(opentime)) {
                    // LocalTime arithmetic wraps at midnight. An opentime of 23:58 becomes 00:01
                    // and then 00:05, which is not after 23:58, so the list stays empty.
                    beginTime1 = beginTime1 == null ? null : beginTime1.plusMinutes(3L);
                    while ((beginTime1 == null ? (byte) 5 : beginTime1.getMinute()) % 5 != 0) {
                        beginTime1 = beginTime1 == null ? null : beginTime1.plusMinutes(1L);
                    }
                    Boolean result = beginTime1 == null ? null : beginTime1.isAfter(opentime);
                    if (result) {
                        //locaTime is after openTime

                        while (true) {
                            // A closetime earlier than opentime fails this test at once and gives
                            // no slots. For example, opentime 18:00 and closetime 01:00 stop at
                            // the first slot, 18:05.
                            result = beginTime1 == null ? null : beginTime1.isBefore(closetime);
                            if (!result) break;

                            String formattedS = beginTime1.format(DateTimeFormatter.ofPattern(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));


                            beginTime1 = beginTime1.plusMinutes(15L);//add minutes
                        }
                    }
                }

            }
        } else {

            // Lists the whole shift without looking at the current time. openTime 17:00 and
            // closeTme 17:40 give 05:05 PM, 05:20 PM and 05:35 PM, after which 17:50 stops the
            // loop.
            if (openTime != null && closeTme != null) {
                LocalDateTime beginTime = openTime;
                beginTime = beginTime == null ? null : beginTime.plusMinutes(3L);
                while ((beginTime == null ? 5 : beginTime.getMinute()) % 5 != 0) {
                    beginTime = beginTime == null ? null : beginTime.plusMinutes(1L);
                }

                Boolean result = beginTime == null ? null : beginTime.isAfter(openTime);
                if (result) {
                    //locaTime is after openTime

                    while (true) {
                        result = beginTime == null ? null : beginTime.isBefore(closeTme);
                        if (!result) break;


                        String formattedS = beginTime.format(DateTimeFormatter.ofPattern(DATE_FORMAT_AM));
                        Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                        intervals.add(formattedS.toUpperCase(Locale.US));


                        beginTime = beginTime.plusMinutes(15L);//add minutes
                    }
                }
            } else {
                // Without bounds passed in, the stored LocalTime shift is listed the same way,
                // again without reading the clock. If these fields are null as well, the list is
                // empty.
                if (opentime != null && closetime != null) {
                    LocalTime beginTime1 = opentime;
                    beginTime1 = beginTime1 == null ? null : beginTime1.plusMinutes(3L);

                    while ((beginTime1 == null ? 5 : beginTime1.getMinute()) % 5 != 0) {
                        beginTime1 = beginTime1 == null ? null : beginTime1.plusMinutes(1L);
                    }

                    Boolean result = beginTime1 == null ? null : beginTime1.isAfter(opentime);
                    if (result) {
                        //locaTime is after openTime

                        while (true) {
                            result = beginTime1 == null ? null : beginTime1.isBefore(closetime);
                            if (!result) break;


                            String formattedS = beginTime1.format(DateTimeFormatter.ofPattern(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));

                            beginTime1 = beginTime1.plusMinutes(15L);//add minutes
                        }

                    }
                }


            }
        }
        // The list is created anew on each call and is not stored in the view model.
        return intervals;
    }


    /**
     * Returns the end of today's delivery window as a date-time, or null when no entry matches
     * today's short English day name; only the first matching entry is used. The start is worked
     * out first, because the end's date is taken from it.
     */
    public final LocalDateTime getDeliveryCloseTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        LocalDateTime lDateNow = (LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference())).plusMinutes(timeZone.getMinutesDifference());

        LocalDate localDateNow = LocalDate.of(lDateNow.getYear(), lDateNow.getMonthValue(), lDateNow.getDayOfMonth());
        TextStyle text_style = TextStyle.SHORT;


        String dayName = (localDateNow.getDayOfWeek()).getDisplayName(text_style, Locale.ENGLISH);
        LocalDateTime deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                // nDelDateFrom is the shifted clock time, used only to choose between yesterday's
                // and today's date.
                LocalTime nDelDateFrom = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                zone = getTimeZone("US");
                LocalDateTime dateTimeNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());

                LocalTime openTo1 = LocalTime.parse(schedule.get(i).getOT1());
                LocalTime closeFrom = LocalTime.parse(schedule.get(i).getCT1());
                LocalTime openHour = LocalTime.parse(schedule.get(i).getFirstDel());


                zone = getTimeZone("US");
                // The start is FirstDel's clock time on yesterday's date when the shifted clock is
                // before OT1, and on today's otherwise. Seconds and nanoseconds come from the
                // current moment.
                LocalDateTime newOpenDateTime1 = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(openHour.getHour()).withMinute(openHour.getMinute()).with(nDelDateFrom.isBefore(openTo1) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());


                LocalTime closeHour = LocalTime.parse(schedule.get(i).getLastDel());


                zone = getTimeZone("US");
                // The end is LastDel on the start's date, moved one day later when FirstDel is
                // after CT1. With OT1 18:00, CT1 02:00, FirstDel 18:30, LastDel 01:30 and a clock
                // of 20:00, the start is today 18:30. Because 18:30 is after 02:00, the end is
                // tomorrow 01:30.
                LocalDateTime newCloseDateTime = LocalDateTime.now(ZoneId.of(zone != null ? zone.getID() : null)).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(closeHour.getHour()).withMinute(closeHour.getMinute()).with(openHour.isAfter(closeFrom) ? newOpenDateTime1.toLocalDate().plusDays(1) : newOpenDateTime1.toLocalDate());


                deliveryFrom = newCloseDateTime;
                return deliveryFrom;
            }
        } //end for

        return null;
    }


    /**
     * Returns today's delivery start as a date-time by the same rule getDeliveryCloseTime uses for
     * its start, or null when no entry matches.
     */
    public final LocalDateTime getDeliveryOpenTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        LocalDateTime lDateNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
        LocalDate localDateNow = LocalDate.of(lDateNow.getYear(), lDateNow.getMonthValue(), lDateNow.getDayOfMonth());
        TextStyle text_style = TextStyle.SHORT;

        String dayName = (localDateNow.getDayOfWeek()).getDisplayName(text_style, Locale.ENGLISH);
        LocalDateTime deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                LocalTime nDelDateFrom = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                zone = getTimeZone("US");
                LocalDateTime dateTimeNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());

                LocalTime openTo1 = LocalTime.parse(schedule.get(i).getOT1());
                LocalTime openHour = LocalTime.parse(schedule.get(i).getFirstDel());


                zone = getTimeZone("US");
                // With OT1 11:00, FirstDel 11:30 and a shifted clock of 09:00, the result is
                // yesterday at 11:30, because 09:00 is before OT1. At 12:00 it would be today at
                // 11:30.
                LocalDateTime newOpenDateTime1 = LocalDateTime.now(ZoneId.of(zone != null ? zone.getID() : null)).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(openHour.getHour()).withMinute(openHour.getMinute()).with(nDelDateFrom.isBefore(openTo1) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());

                deliveryFrom = newOpenDateTime1;

                return deliveryFrom;
            }
        }

        return null;
    }


    /**
     * Like getDeliveryOpenTime but reads FirstOrd, giving the pickup start. The date is still
     * chosen by comparing the clock with OT1.
     */
    public final LocalDateTime getPickupOpenTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        LocalDateTime lDateNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());

        LocalDate localDateNow = LocalDate.of(lDateNow.getYear(), lDateNow.getMonthValue(), lDateNow.getDayOfMonth());
        TextStyle text_style = TextStyle.SHORT;

        String dayName = (localDateNow.getDayOfWeek()).getDisplayName(text_style, Locale.ENGLISH);
        LocalDateTime deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                LocalTime nDelDateFrom = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                LocalTime openTo1 = LocalTime.parse(schedule.get(i).getOT1());


                zone = getTimeZone("US");
                LocalDateTime dateTimeNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                LocalTime openHour = LocalTime.parse(schedule.get(i).getFirstOrd());
                zone = getTimeZone("US");
                // Yesterday's date is chosen when the clock is before OT1 even if FirstOrd is
                // earlier than OT1. For example, FirstOrd 10:30, OT1 11:00 and a clock of 10:45
                // give yesterday 10:30.
                LocalDateTime newOpenDateTime1 = LocalDateTime.now(ZoneId.of(zone != null ? zone.getID() : null)).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(openHour.getHour()).withMinute(openHour.getMinute()).with(nDelDateFrom.isBefore(openTo1) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());
                deliveryFrom = newOpenDateTime1;

                return deliveryFrom;
            }
        }
        return null;
    }

    /**
     * Returns the pickup end: LastOrd on the pickup start's date, or on the day after when
     * FirstOrd is later than CT1. Returns null when no entry matches today.
     */
    public final LocalDateTime getPickupCloseTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        LocalDateTime lDateNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
        LocalDate localDateNow = LocalDate.of(lDateNow.getYear(), lDateNow.getMonthValue(), lDateNow.getDayOfMonth());
        TextStyle text_style = TextStyle.SHORT;

        String dayName = (localDateNow.getDayOfWeek()).getDisplayName(text_style, Locale.ENGLISH);
        LocalDateTime deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                LocalTime nDelDateFrom = LocalTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());

                zone = getTimeZone("US");
                LocalDateTime dateTimeNow = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference());
                LocalTime openTo1 = LocalTime.parse(schedule.get(i).getOT1());
                LocalTime closeFrom = LocalTime.parse(schedule.get(i).getCT1());
                LocalTime openHour = LocalTime.parse(schedule.get(i).getFirstOrd());


                zone = getTimeZone("US");
                LocalDateTime newOpenDateTime1 = LocalDateTime.now(ZoneId.of(zone == null ? null : zone.getID())).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(openHour.getHour()).withMinute(openHour.getMinute()).with(nDelDateFrom.isBefore(openTo1) ? dateTimeNow.toLocalDate().minusDays(1) : dateTimeNow.toLocalDate());
                LocalTime closeHour = LocalTime.parse(schedule.get(i).getLastOrd());
                zone = getTimeZone("US");
                // With CT1 23:00, FirstOrd 10:00 and LastOrd 22:30, the end shares the start's
                // date, because 10:00 is not after 23:00.
                LocalDateTime newCloseDateTime = LocalDateTime.now(ZoneId.of(zone != null ? zone.getID() : null)).plusHours(timeZone.getHoursDifference()).plusMinutes(timeZone.getMinutesDifference()).withHour(closeHour.getHour()).withMinute(closeHour.getMinute()).with(openHour.isAfter(closeFrom) ? newOpenDateTime1.toLocalDate().plusDays(1) : newOpenDateTime1.toLocalDate());
                deliveryFrom = newCloseDateTime;
                return deliveryFrom;
            }
        }
        return null;
    }

    /*
     * Converts a time from hh:mm:ss to hh:mm a; a null time formats the current time.
     * * */
    @SuppressLint("SimpleDateFormat")
    private final String getFormateTime(String opentime) {
        try {
            // Schedule times are 24-hour, such as "18:30:00" for 6:30 PM; the date comes out as
            // 1 January 1970 in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
            // Output follows the default locale; an English locale gives "06:30 PM", with the hour
            // zero-padded.
            SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm a");
            // new Date() is the result source only when the argument is null; any given string
            // replaces it with the parsed time.
            Date date = new Date();
            // A string without seconds, such as "18:30", does not match HH:mm:ss, so sdf.parse
            // throws ParseException, which sneakyThrow passes up unchecked.
            if (opentime != null)
                date = sdf.parse(opentime);
            String strTime = sdfs.format(date);
            Intrinsics.checkNotNullExpressionValue(strTime, "sdfs.format(date)");
            return strTime;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only lets the compiler see that
            // the method ends, and the original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked parse exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown as is. At
        // the call site T is inferred as RuntimeException, which needs no throws clause.
        throw (T) thrown;
    }


}
