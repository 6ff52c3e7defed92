package app.data.model;

/**
 * Offset of the location's clock, added to the base zone used by the schedule code.
 */
public final class TimeZoneInfo {
    /**
     * Plain ints, so an offset that is never set reads as 0.
     */
    private int hoursDifference;
    private int minutesDifference;

    public int getHoursDifference() {
        return hoursDifference;
    }

    public int getMinutesDifference() {
        return minutesDifference;
    }

}
