package app.data.model;

/**
 * Opening hours of one week day ("Mon"..): open/close times and the first and last
 * delivery and order times, as time-of-day text; closed "T" means closed all day.
 */
public final class DaySchedule {
    private String day;
    private String closed;
    private String OT1;
    private String CT1;
    private String OT2;
    private String CT2;
    private String firstDel;
    private String lastDel;
    private String firstOrd;
    private String lastOrd;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getOT1() {
        return OT1;
    }

    public void setOT1(String OT1) {
        this.OT1 = OT1;
    }

    public String getCT1() {
        return CT1;
    }

    public void setCT1(String CT1) {
        this.CT1 = CT1;
    }

    public String getOT2() {
        return OT2;
    }

    public void setOT2(String OT2) {
        this.OT2 = OT2;
    }

    public String getCT2() {
        return CT2;
    }

    public void setCT2(String CT2) {
        this.CT2 = CT2;
    }

    public String getFirstDel() {
        return firstDel;
    }

    public void setFirstDel(String firstDel) {
        this.firstDel = firstDel;
    }

    public String getLastDel() {
        return lastDel;
    }

    public void setLastDel(String lastDel) {
        this.lastDel = lastDel;
    }

    public String getFirstOrd() {
        return firstOrd;
    }

    public void setFirstOrd(String firstOrd) {
        this.firstOrd = firstOrd;
    }

    public String getLastOrd() {
        return lastOrd;
    }

    public void setLastOrd(String lastOrd) {
        this.lastOrd = lastOrd;
    }
}
