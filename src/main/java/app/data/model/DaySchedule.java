package app.data.model;

/**
 * Opening hours of one week day ("Mon"..): open/close times and the first and last
 * delivery and order times, as time-of-day text; closed "T" means closed all day.
 */
public final class DaySchedule {
    private String day;
    /**
     * Kept as text; a missing value is null.
     */
    private String closed;
    /**
     * OT1/CT1 and OT2/CT2 form two open and close pairs for one day.
     */
    private String OT1;
    private String CT1;
    private String OT2;
    private String CT2;
    /**
     * The delivery and order bounds are text as well and are not parsed here.
     */
    private String firstDel;
    private String lastDel;
    private String firstOrd;
    private String lastOrd;

    public String getDay() {
        return day;
    }

    public String getClosed() {
        return closed;
    }

    public String getOT1() {
        return OT1;
    }

    public String getCT1() {
        return CT1;
    }

    public String getOT2() {
        return OT2;
    }

    public String getCT2() {
        return CT2;
    }

    public String getFirstDel() {
        return firstDel;
    }

    public String getLastDel() {
        return lastDel;
    }

    public String getFirstOrd() {
        return firstOrd;
    }

    public String getLastOrd() {
        return lastOrd;
    }

}
