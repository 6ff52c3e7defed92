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

import r.b.a.t.l_2;

/*
 * View model of the restaurant schedule screen: works out today's opening, delivery and pickup
 * times and builds the selectable time slots.
 */
public final class RestaurantScheduleViewModel extends BaseViewModel<ScheduleNavigator> {
    private r.b.a.f_2 opentime;
    private r.b.a.f_2 closetime;
    private r.b.a.e_2 opendateTime;
    private r.b.a.e_2 closedateTime;
    private String openclosetime = "";
    private String deliverytime = "";
    private String pickuptime = "";
    private boolean IsdeliveryTime;
    private boolean IsPickupTime;

    /**
     * Every dependency must be non-null; the check runs after the base class has already received
     * them.
     */
    public RestaurantScheduleViewModel(AppPreferences applicationprefrence, SchedulerProvider schedulerProvider, AppUtility applicationutility, Context applicationcontext, Validations validations, ApiRepository applicationrequest) {
        super(applicationprefrence, schedulerProvider, applicationutility, applicationcontext, validations, applicationrequest);

        CommonUtils.requireNonNullArgs(applicationprefrence, "applicationprefrence", schedulerProvider, "schedulerProvider", applicationutility, "applicationutility", applicationcontext, "applicationcontext", validations, "validations", applicationrequest, "applicationrequest");
    }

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
        // These calls reject null arguments at once with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(openOrCloseYearMask, "openOrCloseYearMask");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        List<DaySchedule> list = null;

        r.b.a.e_2 newDateNow1 = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            zone = getTimeZone("US");
            // "Now" is the current time in America/Chicago, moved by the schedule's hour and
            // minute offsets; every later date in this method is built the same way so that they
            // all compare on one timeline.
            newDateNow1 = (r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference())).X(timeZone.getMinutesDifference());
            r.b.a.d localDateNow1 = r.b.a.d.S(newDateNow1.N(), newDateNow1.M(), newDateNow1.K());
            l_2 text_style = l_2.SHORT;

            // SHORT English day names such as "Mon" are compared with DaySchedule.getDay() without
            // regard to case, so the schedule must use the same three letter names.
            String dayName = (localDateNow1.L()).a(text_style, Locale.ENGLISH);
            String dateString1 = dayName;
            // The result of this call is never used.
            Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

            list = schedule;
            // Only the first entry for today's day counts, because every matching branch returns;
            // if no entry matches, the method falls through and returns false.
            for (int index_1 = 0; index_1 < list.size(); index_1++) {
                String day = list.get(index_1).getDay();
                Intrinsics.checkNotNull(day);
                if (CommonUtils.toLowerLocale(Locale.US, "US", dateString1, Locale.US, "(this as java.lang.String).toLowerCase(locale)").equals(day.toLowerCase(Locale.US))) {
                    // "F" in Closed marks a day that is not closed; the final argument 2 to g
                    // comes from the Kotlin default argument mask.
                    if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                        zone = getTimeZone("US");
                        r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                        zone = getTimeZone("US");
                        r.b.a.e_2 newDateTodayOT1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());
                        r.b.a.f_2 openTo1 = r.b.a.f_2.M(list.get(index_1).getOT1());
                        r.b.a.f_2 closeFrom1 = r.b.a.f_2.M(list.get(index_1).getCT1());
                        zone = getTimeZone("US");
                        // The first opening time lands on yesterday's date when the current time
                        // is already past OT1's clock time as F reports it, so a shift that began
                        // before midnight still covers the present moment.
                        r.b.a.e_2 newDateOT1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(openTo1.C()).h0(openTo1.D()).f0(mOpenTime.F(openTo1) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());
                        zone = getTimeZone("US");
                        // When OT1 is later than CT1 on the clock, the shift crosses midnight and
                        // the close time moves to the day after the opening date; for example,
                        // 18:00 to 02:00 closes at 02:00 on the next day.
                        r.b.a.e_2 newDateCT1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(closeFrom1.C()).h0(closeFrom1.D()).f0(openTo1.E(closeFrom1) ? newDateOT1.L() + 1 : newDateOT1.L());
                        r.b.a.f_2 OT2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                        r.b.a.f_2 CT2 = r.b.a.f_2.M(list.get(index_1).getCT2());
                        zone = getTimeZone("US");
                        // The second shift takes its date from today's value rather than from
                        // newDateOT1, so the two shifts are placed on their days independently.
                        r.b.a.e_2 newDateOT2 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(OT2.C()).h0(OT2.D()).f0(mOpenTime.F(OT2) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());
                        zone = getTimeZone("US");
                        r.b.a.e_2 newDateCT2 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(CT2.C()).h0(CT2.D()).f0(OT2.E(CT2) ? newDateOT2.L() + 1 : newDateOT2.L());

                        r.b.a.f_2 firstDeliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                        zone = getTimeZone("US");
                        // The delivery start uses the same day shift test as the first opening
                        // time, comparing the current time with OT1 and not with FirstDel, so
                        // delivery and the first shift always share a date.
                        r.b.a.e_2 nDelDateFrom = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(firstDeliveryFrom.C()).h0(firstDeliveryFrom.D()).f0(mOpenTime.F(openTo1) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());
                        r.b.a.f_2 lastDeliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                        zone = getTimeZone("US");
                        // The delivery end moves to the next day when FirstDel is later than CT1
                        // on the clock, not when it is later than LastDel.
                        r.b.a.e_2 nDelDateTo = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(lastDeliveryTo.C()).h0(lastDeliveryTo.D()).f0(firstDeliveryFrom.E(closeFrom1) ? nDelDateFrom.L() + 1 : nDelDateFrom.L());

                        r.b.a.f_2 firstOrderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                        r.b.a.f_2 lastOrder = r.b.a.f_2.M(list.get(index_1).getLastOrd());
                        zone = getTimeZone("US");
                        // The pickup window uses the same rule as delivery: the start shares the
                        // first shift's date, and the end rolls over when FirstOrd is later than
                        // CT1.
                        r.b.a.e_2 nOrderFrom = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(firstOrderFrom.C()).h0(firstOrderFrom.D()).f0(mOpenTime.F(openTo1) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());
                        zone = getTimeZone("US");
                        r.b.a.e_2 nOrderTo = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(lastOrder.C()).h0(lastOrder.D()).f0(firstOrderFrom.E(closeFrom1) ? nOrderFrom.L() + 1 : nOrderFrom.L());

                        // These values are stored before the open test, so getOpenDateTime returns
                        // the first shift's times even when the method ends up returning false.
                        opendateTime = newDateOT1;
                        closedateTime = newDateCT1;

                        // O and P limit the current moment to a range between the bounds, with
                        // both bounds excluded or included as the library defines them; the same
                        // pair is used for delivery and pickup below.
                        if (newDateTodayOT1.O(newDateOT1) && newDateTodayOT1.P(newDateCT1)) {
                            openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();
                            opendateTime = newDateOT1;
                            closedateTime = newDateCT1;

                            // The delivery text is set whether or not the current time falls
                            // inside the delivery window; only IsdeliveryTime records that it
                            // does, and it is never set back to false here.
                            if (newDateTodayOT1.O(nDelDateFrom) && newDateTodayOT1.P(nDelDateTo)) {
                                IsdeliveryTime = true;
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                            } else
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                            if (newDateTodayOT1.O(nOrderFrom) && newDateTodayOT1.P(nOrderTo)) {
                                IsPickupTime = true;
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            } else
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            // The year mask holds one character per day of the year, so index 0 is
                            // 1 January and day 365 reads index 364; a mask shorter than today's
                            // day of year throws ArrayIndexOutOfBoundsException, and only the
                            // character "1" counts as open.
                            return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1]));
                        }

                        // The second shift is tested only when the first did not match, and it
                        // replaces the stored open and close date times with its own.
                        if (newDateTodayOT1.O(newDateOT2) && newDateTodayOT1.P(newDateCT2)) {

                            openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT2())).append("-to-").append(getFormateTime(list.get(index_1).getCT2())).toString();
                            opendateTime = newDateOT2;
                            closedateTime = newDateCT2;
                            // Inside the second shift the delivery and pickup windows are checked
                            // as clock times through E and F, without the dates worked out above.
                            if (mOpenTime.E(firstDeliveryFrom) && mOpenTime.F(lastDeliveryTo)) {
                                IsdeliveryTime = true;
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                            } else
                                deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();


                            if (mOpenTime.E(firstOrderFrom) && mOpenTime.F(lastOrder)) {
                                IsPickupTime = true;

                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            } else
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                            return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1]));
                        }

                        // Outside both shifts the pickup state is still worked out, but the method
                        // returns false, so callers see the restaurant as closed even if the
                        // pickup window covers now.
                        if (mOpenTime.E(firstOrderFrom) && mOpenTime.F(lastOrder)) {
                            IsPickupTime = true;

                            pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                        } else
                            pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                        return false;
                    } else {
                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                        return false;
                    }
                }

            }
        } else {
            // Before API level O, the weekday comes from the device's default Calendar and time
            // zone, not from the adjusted Chicago time, so near midnight it can differ from the
            // branch above.
            int dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            list = schedule;
            switch (dayOfWeek) {
                case Calendar.SUNDAY:
                    for (int index_1 = 0, size_1 = list.size(); index_1 < size_1; index_1++) {
                        if ("Sun".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            // The "F" check is repeated in the else if, so that branch always runs
                            // when the first one does not.
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                r.b.a.f_2 openTo = r.b.a.f_2.M(list.get(index_1).getOT1());
                                r.b.a.f_2 closeFrom = r.b.a.f_2.M(list.get(index_1).getCT1());

                                r.b.a.f_2 openTo2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                                r.b.a.f_2 closeFrom2 = r.b.a.f_2.M(list.get(index_1).getCT2());


                                r.b.a.f_2 deliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                                r.b.a.f_2 deliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                                r.b.a.f_2 orderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                                r.b.a.f_2 orderTo = r.b.a.f_2.M(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                                // The open and close times are stored before the open test, so
                                // getTimeSet can use them as a fallback even when the restaurant
                                // is closed now.
                                opentime = openTo;
                                closetime = closeFrom;


                                // E and F compare only clock times, so on this path a shift that
                                // crosses midnight never counts as open.
                                if (mOpenTime.E(openTo) && mOpenTime.F(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    // calendarFieldMinus(6, 1) is used as the index into the year
                                    // mask, where 6 is Calendar.DAY_OF_YEAR; every weekday case
                                    // reads the mask this way.
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));
                                } else if (mOpenTime.E(openTo2) && mOpenTime.F(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                    IsPickupTime = true;
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();

                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            }
                        }
                        // This break stops the loop after the last entry, which the loop condition
                        // already does; when no entry matches today, the switch falls through to
                        // the final return false.
                        if ((index_1 + 1) >= size_1) break;
                    }
                    break;
                case Calendar.MONDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        if ("Mon".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                r.b.a.f_2 openTo = r.b.a.f_2.M(list.get(index_1).getOT1());
                                r.b.a.f_2 closeFrom = r.b.a.f_2.M(list.get(index_1).getCT1());

                                r.b.a.f_2 openTo2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                                r.b.a.f_2 closeFrom2 = r.b.a.f_2.M(list.get(index_1).getCT2());


                                r.b.a.f_2 deliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                                r.b.a.f_2 deliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                                r.b.a.f_2 orderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                                r.b.a.f_2 orderTo = r.b.a.f_2.M(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (mOpenTime.E(openTo) && mOpenTime.F(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));
                                } else if (mOpenTime.E(openTo2) && mOpenTime.F(closeFrom2)) {
                                    opentime = openTo;
                                    closetime = closeFrom;

                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));
                                } else if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                    IsPickupTime = true;

                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            }
                        }
                        // Unlike the Sunday loop, this one reads list.size() on every pass instead
                        // of caching it, but the result is the same.
                        if ((index_1 + 1) > (list.size() - 1)) break;
                    }
                    break;
                case Calendar.TUESDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        if ("Tue".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                r.b.a.f_2 openTo = r.b.a.f_2.M(list.get(index_1).getOT1());
                                r.b.a.f_2 closeFrom = r.b.a.f_2.M(list.get(index_1).getCT1());

                                r.b.a.f_2 openTo2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                                r.b.a.f_2 closeFrom2 = r.b.a.f_2.M(list.get(index_1).getCT2());


                                r.b.a.f_2 deliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                                r.b.a.f_2 deliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                                r.b.a.f_2 orderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                                r.b.a.f_2 orderTo = r.b.a.f_2.M(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (mOpenTime.E(openTo) && mOpenTime.F(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(openTo2) && mOpenTime.F(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();
                                    opentime = openTo;
                                    closetime = closeFrom;

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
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
                case Calendar.WEDNESDAY:
                    for (int index_1 = 0, size_1 = list.size(); index_1 < size_1; index_1++) {
                        if ("Wed".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                r.b.a.f_2 openTo = r.b.a.f_2.M(list.get(index_1).getOT1());
                                r.b.a.f_2 closeFrom = r.b.a.f_2.M(list.get(index_1).getCT1());

                                r.b.a.f_2 openTo2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                                r.b.a.f_2 closeFrom2 = r.b.a.f_2.M(list.get(index_1).getCT2());


                                r.b.a.f_2 deliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                                r.b.a.f_2 deliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                                r.b.a.f_2 orderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                                r.b.a.f_2 orderTo = r.b.a.f_2.M(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (mOpenTime.E(openTo) && mOpenTime.F(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();
                                    opentime = openTo;
                                    closetime = closeFrom;

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(openTo2) && mOpenTime.F(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;

                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                    IsPickupTime = true;

                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();

                                } else
                                    pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            }
                        }
                        if ((index_1 + 1) >= size_1) break;
                    }
                    break;
                case Calendar.THURSDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        if ("Thu".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                r.b.a.f_2 openTo = r.b.a.f_2.M(list.get(index_1).getOT1());
                                r.b.a.f_2 closeFrom = r.b.a.f_2.M(list.get(index_1).getCT1());

                                r.b.a.f_2 openTo2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                                r.b.a.f_2 closeFrom2 = r.b.a.f_2.M(list.get(index_1).getCT2());


                                r.b.a.f_2 deliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                                r.b.a.f_2 deliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                                r.b.a.f_2 orderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                                r.b.a.f_2 orderTo = r.b.a.f_2.M(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (mOpenTime.E(openTo) && mOpenTime.F(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;
                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(openTo2) && mOpenTime.F(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;


                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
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
                        if ("Fri".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                r.b.a.f_2 openTo = r.b.a.f_2.M(list.get(index_1).getOT1());
                                r.b.a.f_2 closeFrom = r.b.a.f_2.M(list.get(index_1).getCT1());

                                r.b.a.f_2 openTo2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                                r.b.a.f_2 closeFrom2 = r.b.a.f_2.M(list.get(index_1).getCT2());


                                r.b.a.f_2 deliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                                r.b.a.f_2 deliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                                r.b.a.f_2 orderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                                r.b.a.f_2 orderTo = r.b.a.f_2.M(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (mOpenTime.E(openTo) && mOpenTime.F(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();


                                    opentime = openTo;
                                    closetime = closeFrom;
                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(openTo2) && mOpenTime.F(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;


                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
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
                case Calendar.SATURDAY:
                    for (int index_1 = 0; index_1 < list.size(); index_1++) {
                        if ("Sat".toLowerCase(Locale.US).equals((list.get(index_1).getDay()).toLowerCase(Locale.US))) {
                            if (!StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                return false;
                            } else if (StringsKt.equals(list.get(index_1).getClosed(), "F", false)) {
                                r.b.a.f_2 openTo = r.b.a.f_2.M(list.get(index_1).getOT1());
                                r.b.a.f_2 closeFrom = r.b.a.f_2.M(list.get(index_1).getCT1());

                                r.b.a.f_2 openTo2 = r.b.a.f_2.M(list.get(index_1).getOT2());
                                r.b.a.f_2 closeFrom2 = r.b.a.f_2.M(list.get(index_1).getCT2());


                                r.b.a.f_2 deliveryFrom = r.b.a.f_2.M(list.get(index_1).getFirstDel());
                                r.b.a.f_2 deliveryTo = r.b.a.f_2.M(list.get(index_1).getLastDel());
                                r.b.a.f_2 orderFrom = r.b.a.f_2.M(list.get(index_1).getFirstOrd());
                                r.b.a.f_2 orderTo = r.b.a.f_2.M(list.get(index_1).getLastOrd());

                                zone = getTimeZone("US");
                                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                                opentime = openTo;
                                closetime = closeFrom;


                                if (mOpenTime.E(openTo) && mOpenTime.F(closeFrom)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;
                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(openTo2) && mOpenTime.F(closeFrom2)) {
                                    openclosetime = new StringBuilder().append(getFormateTime(list.get(index_1).getOT1())).append("-to-").append(getFormateTime(list.get(index_1).getCT1())).toString();

                                    opentime = openTo;
                                    closetime = closeFrom;


                                    if (mOpenTime.E(deliveryFrom) && mOpenTime.F(deliveryTo)) {
                                        IsdeliveryTime = true;
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();
                                    } else
                                        deliverytime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstDel())).append("-to-").append(getFormateTime(list.get(index_1).getLastDel())).toString();

                                    if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
                                        IsPickupTime = true;
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    } else
                                        pickuptime = new StringBuilder().append(getFormateTime(list.get(index_1).getFirstOrd())).append("-to-").append(getFormateTime(list.get(index_1).getLastOrd())).toString();
                                    return "1".equals(String.valueOf(openOrCloseYearMask.toCharArray()[CommonUtils.calendarFieldDiff(6, 1)]));

                                } else if (mOpenTime.E(orderFrom) && mOpenTime.F(orderTo)) {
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
            }
        }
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
        TimeZone zone = dateUtils.getTimeZone("US");
        r.b.a.e_2 newDateNow = (r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference())).X(timeZone.getMinutesDifference());
        r.b.a.d localDateNow = r.b.a.d.S(newDateNow.c_3.c, newDateNow.M(), newDateNow.c_3.q);
        l_2 text_style = l_2.SHORT;

        String dayName = (localDateNow.L()).a(text_style, Locale.ENGLISH);
        List<DaySchedule> list = schedule;
        boolean isOpen = false;
        // The loop does not stop at the first match, so a later entry for the same day can also
        // set the flag; with no match the result is false.
        for (int index = 0; index < list.size(); index++) {
            String day = list.get(index).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                // Both checks can set the flag, so it ends up true when the day is marked "T" or
                // when its mask character is anything but "1"; despite its name, isOpen means
                // closed.
                if (StringsKt.equals(list.get(index).getClosed(), "T", false)) {// "T" marks the day as closed
                    isOpen = true;
                }
                // The mask is read at index day-of-year minus one from the device Calendar, while
                // the day name comes from adjusted Chicago time, so the two can refer to different
                // days near midnight.
                int dayOfYear = CommonUtils.calendarFieldDiff(6, 1);
                char[] toCharArray = openOrCloseYearMask.toCharArray();
                if (!"1".equals(String.valueOf(toCharArray[dayOfYear]))) {// "1" marks today as enabled in the year mask
                    isOpen = true;
                }
            }
        }
        return isOpen;
    }

    public final boolean getIsPickupTime() {
        return IsPickupTime;
    }

    public final void setIsPickupTime(boolean isPickupTime) {
        IsPickupTime = isPickupTime;
    }

    public final boolean getIsdeliveryTime() {
        return IsdeliveryTime;
    }

    public final void setIsdeliveryTime(boolean isdeliveryTime) {
        IsdeliveryTime = isdeliveryTime;
    }

    public final r.b.a.e_2 getOpenDateTime() {
        return opendateTime;
    }

    public final String getOpenclosetime() {
        return openclosetime;
    }

    public final void setOpenclosetime(String openclosetime) {
        // A null text is rejected; the field starts as an empty string and is never null.
        Intrinsics.checkNotNullParameter(openclosetime, "<set-?>");
        this.openclosetime = openclosetime;
    }

    public final String getDeliverytime() {
        return deliverytime;
    }

    public final void setDeliverytime(String deliverytime) {
        Intrinsics.checkNotNullParameter(deliverytime, "<set-?>");
        this.deliverytime = deliverytime;
    }

    private final void setCloseTime(r.b.a.f_2 closetime) {
        this.closetime = closetime;
    }




    /**
     * Only "IN" picks a different zone; every caller here passes "US" and so always gets
     * America/Chicago.
     */
    private final TimeZone getTimeZone(String countryCode) {

        if (Intrinsics.areEqual(countryCode, "IN"))
            return TimeZone.getTimeZone("Africa/Timbuktu");
        else
            return TimeZone.getTimeZone("America/Chicago");
    }

    private final void setOpenDateTime(r.b.a.e_2 opendateTime) {
        this.opendateTime = opendateTime;
    }

    private final void setOpenTime(r.b.a.f_2 opentime) {
        this.opentime = opentime;
    }

    private final void setCloseDateTime(r.b.a.e_2 closedateTime) {
        this.closedateTime = closedateTime;
    }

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
    public final ArrayList<String> getTimeSet(boolean isToday, boolean isLater, TimeZoneInfo timeZone, r.b.a.e_2 openTime, r.b.a.e_2 closeTme) {
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        ArrayList<String> intervals = new ArrayList<>();
        String DATE_FORMAT_AM = "hh:mm a";
        if (isToday && isLater) {
            zone = getTimeZone("US");
            r.b.a.e_2 curDeltaDate = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());
            r.b.a.e_2 locaTime = curDeltaDate;
            // Rounds the first slot up to the next whole five minutes; for example, 10:52 becomes
            // 10:55.
            while (locaTime.d_3.d % 5 != 0) {
                locaTime = locaTime.X(1L);//add one minute until the minute is a multiple of 5
            }
            //locaTime is start time
            Intrinsics.checkNotNull(openTime);
            // When today is selected, slots start from the present moment, but only when it is
            // already after openTime; before opening, the list stays empty.
            boolean result = locaTime.O(openTime);
            if (result) {
                //locaTime is after openTime
                Intrinsics.checkNotNull(closeTme);
                if (locaTime.P(closeTme)) {
                    result = true;
                    while (result) {
                        try {
                            // A formatting failure skips that one slot and goes on to the next.
                            intervals.add(locaTime.I(r.b.a.t.b.b(DATE_FORMAT_AM)).toUpperCase(Locale.US));
                        } catch (Exception unused) {

                            unused.printStackTrace();
                        }

                        // Slots are 15 minutes apart, and the last slot added is the last one
                        // still before closeTme.
                        locaTime = locaTime.X(15L);//add minutes
                        result = locaTime.P(closeTme);
                    }
                }
            }
        } else if (!isToday && isLater) {
            r.b.a.e_2 beginTime = openTime;
            if (beginTime != null && closeTme != null) {
                zone = getTimeZone("US");
                r.b.a.e_2 newDateNow = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());
                // Before opening, the first slot is openTime plus 3 minutes, rounded up to a
                // multiple of five; for example, 11:00 gives 11:05, because 11:03 is rounded up.
                if (newDateNow.P(beginTime)) {
                    beginTime = beginTime.X(3L);
                    // The null fallbacks are never reached, because beginTime was checked for null
                    // above; the value 5 ends the loop at once.
                    while ((beginTime == null ? 5 : beginTime.d_3.d) % 5 != 0) {
                        beginTime = beginTime == null ? null : beginTime.X(1L);
                    }

                    Boolean result = beginTime == null ? null : beginTime.O(openTime);
                    // The result is unboxed, so a null value would throw NullPointerException.
                    if (result) {
                        //locaTime is after openTime
                        while (true) {
                            result = beginTime == null ? null : beginTime.P(closeTme);
                            if (!result) break;


                            String formattedS = beginTime.I(r.b.a.t.b.b(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));


                            beginTime = beginTime.X(15L);//add minutes
                        }
                    }
                } else if (newDateNow.L() > beginTime.L()) {
                    beginTime = beginTime.X(3L);
                    while ((beginTime == null ? 5 : beginTime.d_3.d) % 5 != 0) {
                        beginTime = beginTime == null ? null : beginTime.X(1L);
                    }
                    Boolean result = beginTime == null ? null : beginTime.O(openTime);
                    if (result) {
                        //locaTime is after openTime
                        while (true) {
                            result = beginTime == null ? null : beginTime.P(closeTme);
                            if (!result) break;

                            String formattedS = beginTime.I(r.b.a.t.b.b(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));

                            beginTime = beginTime.X(15L);//add minutes
                        }
                    }
                }
            } else if (opentime != null && closetime != null) {
                r.b.a.f_2 beginTime1 = opentime;

                zone = getTimeZone("US");
                r.b.a.f_2 mOpenTime = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());

                if (mOpenTime.F(opentime)) {
                    beginTime1 = beginTime1 == null ? null : beginTime1.Q(3L);
                    while ((beginTime1 == null ? (byte) 5 : beginTime1.d) % 5 != 0) {
                        beginTime1 = beginTime1 == null ? null : beginTime1.Q(1L);
                    }
                    Boolean result = beginTime1 == null ? null : beginTime1.E(opentime);
                    if (result) {
                        //locaTime is after openTime

                        while (true) {
                            // Clock times wrap at midnight, so a close time earlier than the open
                            // time produces no slots.
                            result = beginTime1 == null ? null : beginTime1.F(closetime);
                            if (!result) break;

                            String formattedS = beginTime1.z(r.b.a.t.b.b(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));


                            beginTime1 = beginTime1.Q(15L);//add minutes
                        }
                    }
                }

            }
        } else {

            // For an ASAP order, slots run from openTime plus 3 minutes, rounded up, to closeTme,
            // whatever the time is now.
            if (openTime != null && closeTme != null) {
                r.b.a.e_2 beginTime = openTime;
                beginTime = beginTime == null ? null : beginTime.X(3L);
                while ((beginTime == null ? 5 : beginTime.d_3.d) % 5 != 0) {
                    beginTime = beginTime == null ? null : beginTime.X(1L);
                }

                Boolean result = beginTime == null ? null : beginTime.O(openTime);
                if (result) {
                    //locaTime is after openTime

                    while (true) {
                        result = beginTime == null ? null : beginTime.P(closeTme);
                        if (!result) break;


                        String formattedS = beginTime.I(r.b.a.t.b.b(DATE_FORMAT_AM));
                        Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                        intervals.add(formattedS.toUpperCase(Locale.US));


                        beginTime = beginTime.X(15L);//add minutes
                    }
                }
            } else {
                if (opentime != null && closetime != null) {
                    r.b.a.f_2 beginTime1 = opentime;
                    beginTime1 = beginTime1 == null ? null : beginTime1.Q(3L);

                    while ((beginTime1 == null ? 5 : beginTime1.d) % 5 != 0) {
                        beginTime1 = beginTime1 == null ? null : beginTime1.Q(1L);
                    }

                    Boolean result = beginTime1 == null ? null : beginTime1.E(opentime);
                    if (result) {
                        //locaTime is after openTime

                        while (true) {
                            result = beginTime1 == null ? null : beginTime1.F(closetime);
                            if (!result) break;


                            String formattedS = beginTime1.z(r.b.a.t.b.b(DATE_FORMAT_AM));
                            Intrinsics.checkNotNullExpressionValue(formattedS, "locatime.format(DateTime\u2026ter.ofPattern(\"hh:mm a\"))");
                            intervals.add(formattedS.toUpperCase(Locale.US));

                            beginTime1 = beginTime1.Q(15L);//add minutes
                        }

                    }
                }


            }
        }
        return intervals;
    }


    public final r.b.a.e_2 getDeliveryCloseTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        r.b.a.e_2 lDateNow = (r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference())).X(timeZone.getMinutesDifference());

        r.b.a.d localDateNow = r.b.a.d.S(lDateNow.c_3.c, lDateNow.M(), lDateNow.c_3.q);
        l_2 text_style = l_2.SHORT;


        String dayName = (localDateNow.L()).a(text_style, Locale.ENGLISH);
        r.b.a.e_2 deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                r.b.a.f_2 nDelDateFrom = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                zone = getTimeZone("US");
                r.b.a.e_2 newDateTodayOT1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());

                r.b.a.f_2 openTo1 = r.b.a.f_2.M(schedule.get(i).getOT1());
                r.b.a.f_2 closeFrom = r.b.a.f_2.M(schedule.get(i).getCT1());
                r.b.a.f_2 openHour = r.b.a.f_2.M(schedule.get(i).getFirstDel());


                zone = getTimeZone("US");
                // The delivery start shares the first shift's date: it moves to yesterday when the
                // current time is past OT1, the same rule that isResturentOpen uses.
                r.b.a.e_2 newOpenDateTime1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(openHour.c_3).h0(openHour.d).f0(nDelDateFrom.F(openTo1) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());


                r.b.a.f_2 closeHour = r.b.a.f_2.M(schedule.get(i).getLastDel());


                zone = getTimeZone("US");
                // The delivery end moves to the next day when FirstDel is later than CT1; for
                // example, FirstDel 17:00 and CT1 01:00 give a LastDel on the day after the start.
                r.b.a.e_2 newCloseDateTime = r.b.a.e_2.R(r.b.a.o_2.e(zone != null ? zone.getID() : null)).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(closeHour.c_3).h0(closeHour.d).f0(openHour.E(closeFrom) ? newOpenDateTime1.L() + 1 : newOpenDateTime1.L());


                deliveryFrom = newCloseDateTime;
                // Returns for the first entry whose day matches today; null means no entry names
                // today.
                return deliveryFrom;
            }
        } //end for

        return null;
    }


    public final r.b.a.e_2 getDeliveryOpenTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        r.b.a.e_2 lDateNow = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());
        r.b.a.d localDateNow = r.b.a.d.S(lDateNow.c_3.c, lDateNow.M(), lDateNow.c_3.q);
        l_2 text_style = l_2.SHORT;

        String dayName = (localDateNow.L()).a(text_style, Locale.ENGLISH);
        r.b.a.e_2 deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                r.b.a.f_2 nDelDateFrom = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                zone = getTimeZone("US");
                r.b.a.e_2 newDateTodayOT1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());

                r.b.a.f_2 openTo1 = r.b.a.f_2.M(schedule.get(i).getOT1());
                r.b.a.f_2 openHour = r.b.a.f_2.M(schedule.get(i).getFirstDel());


                zone = getTimeZone("US");
                r.b.a.e_2 newOpenDateTime1 = r.b.a.e_2.R(r.b.a.o_2.e(zone != null ? zone.getID() : null)).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(openHour.c_3).h0(openHour.d).f0(nDelDateFrom.F(openTo1) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());

                deliveryFrom = newOpenDateTime1;

                return deliveryFrom;
            }
        }

        return null;
    }


    public final r.b.a.e_2 getPickupOpenTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        r.b.a.e_2 lDateNow = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());

        r.b.a.d localDateNow = r.b.a.d.S(lDateNow.c_3.c, lDateNow.M(), lDateNow.c_3.q);
        l_2 text_style = l_2.SHORT;

        String dayName = (localDateNow.L()).a(text_style, Locale.ENGLISH);
        r.b.a.e_2 deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                r.b.a.f_2 nDelDateFrom = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());
                r.b.a.f_2 openTo1 = r.b.a.f_2.M(schedule.get(i).getOT1());


                zone = getTimeZone("US");
                r.b.a.e_2 newDateTodayOT1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());
                r.b.a.f_2 openHour = r.b.a.f_2.M(schedule.get(i).getFirstOrd());
                zone = getTimeZone("US");
                // The pickup start uses the OT1 day shift test, so pickup lines up with the first
                // opening shift.
                r.b.a.e_2 newOpenDateTime1 = r.b.a.e_2.R(r.b.a.o_2.e(zone != null ? zone.getID() : null)).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(openHour.c_3).h0(openHour.d).f0(nDelDateFrom.F(openTo1) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());
                deliveryFrom = newOpenDateTime1;

                return deliveryFrom;
            }
        }
        return null;
    }

    public final r.b.a.e_2 getPickupCloseTime(List<DaySchedule> schedule, TimeZoneInfo timeZone) {
        Intrinsics.checkNotNullParameter(schedule, "schedule");
        Intrinsics.checkNotNullParameter(timeZone, "timeZone");
        TimeZone zone = null;
        zone = getTimeZone("US");
        r.b.a.e_2 lDateNow = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());
        r.b.a.d localDateNow = r.b.a.d.S(lDateNow.c_3.c, lDateNow.M(), lDateNow.c_3.q);
        l_2 text_style = l_2.SHORT;

        String dayName = (localDateNow.L()).a(text_style, Locale.ENGLISH);
        r.b.a.e_2 deliveryFrom = null;
        for (int i = 0; i < schedule.size(); i++) {
            String day = schedule.get(i).getDay();
            Intrinsics.checkNotNull(day);
            if (StringsKt.equals(dayName, day, true)) {
                zone = getTimeZone("US");
                r.b.a.f_2 nDelDateFrom = r.b.a.f_2.G(r.b.a.o_2.e(zone == null ? null : zone.getID())).P(timeZone.getHoursDifference()).Q(timeZone.getMinutesDifference());

                zone = getTimeZone("US");
                r.b.a.e_2 newDateTodayOT1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference());
                r.b.a.f_2 openTo1 = r.b.a.f_2.M(schedule.get(i).getOT1());
                r.b.a.f_2 closeFrom = r.b.a.f_2.M(schedule.get(i).getCT1());
                r.b.a.f_2 openHour = r.b.a.f_2.M(schedule.get(i).getFirstOrd());


                zone = getTimeZone("US");
                r.b.a.e_2 newOpenDateTime1 = r.b.a.e_2.R(r.b.a.o_2.e(zone == null ? null : zone.getID())).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(openHour.c_3).h0(openHour.d).f0(nDelDateFrom.F(openTo1) ? newDateTodayOT1.L() - 1 : newDateTodayOT1.L());
                r.b.a.f_2 closeHour = r.b.a.f_2.M(schedule.get(i).getLastOrd());
                zone = getTimeZone("US");
                // The pickup end moves to the next day when FirstOrd is later than CT1, which
                // matches getDeliveryCloseTime.
                r.b.a.e_2 newCloseDateTime = r.b.a.e_2.R(r.b.a.o_2.e(zone != null ? zone.getID() : null)).W(timeZone.getHoursDifference()).X(timeZone.getMinutesDifference()).g0(closeHour.c_3).h0(closeHour.d).f0(openHour.E(closeFrom) ? newOpenDateTime1.L() + 1 : newOpenDateTime1.L());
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
            // "hh" is the 12-hour field, so a 24-hour value such as "18:30:00" parses leniently to
            // 6:30 PM; the date comes out as 1 January 1970 in the default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
            SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm a");
            Date date = new Date();
            // A null time formats the current device time instead of failing.
            if (opentime != null)
                date = sdf.parse(opentime);
            String strTime = sdfs.format(date);
            Intrinsics.checkNotNullExpressionValue(strTime, "sdfs.format(date)");
            return strTime;
        } catch (Throwable thrown) {
            // A ParseException from an unparseable time reaches the caller unchecked and is not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, including checked parse exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
