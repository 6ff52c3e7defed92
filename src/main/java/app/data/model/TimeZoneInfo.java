package app.data.model;

/**
 * Offset of the location's clock, added to the base zone used by the schedule code.
 */
public final class TimeZoneInfo {
    private int hoursDifference;
    private int minutesDifference;

    public int getHoursDifference() {
        return hoursDifference;
    }

    public void setHoursDifference(int hoursDifference) {
        this.hoursDifference = hoursDifference;
    }

    public int getMinutesDifference() {
        return minutesDifference;
    }

    public void setMinutesDifference(int minutesDifference) {
        this.minutesDifference = minutesDifference;
    }
}
