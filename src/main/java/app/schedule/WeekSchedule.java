/*
 * Holds one string per weekday, each starting as "T", and maps them to the JSON keys "Mon" through
 * "Sun" through Gson. Gson builds the object with the implicit no-argument constructor, so a day
 * missing from the JSON keeps "T". Getters and setters give plain access to each day.
 */
package app.schedule;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WeekSchedule {
    /**
     * The annotation value, not the field name, is the JSON key, so renaming a field leaves the
     * wire format unchanged.
     */
    @SerializedName("Fri")
    private String fri = "T";

    @SerializedName("Mon")
    private String mon = "T";

    @SerializedName("Sat")
    private String sat = "T";

    @SerializedName("Sun")
    private String sun = "T";

    @SerializedName("Thu")
    private String thu = "T";

    @SerializedName("Tue")
    private String tue = "T";

    @SerializedName("Wed")
    private String wed = "T";

    public final String getFri() {
        return fri;
    }

    public final String getMon() {
        return mon;
    }

    public final String getSat() {
        return sat;
    }

    public final String getSun() {
        return sun;
    }

    public final String getThu() {
        return thu;
    }

    public final String getTue() {
        return tue;
    }

    public final String getWed() {
        return wed;
    }

    public final void setFri(String str) {
        // Throws when str is null, so these setters never store null. Gson fills fields by
        // reflection and does not call these setters.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fri = str;
    }

    public final void setMon(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mon = str;
    }

    public final void setSat(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sat = str;
    }

    public final void setSun(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.sun = str;
    }

    public final void setThu(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.thu = str;
    }

    public final void setTue(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.tue = str;
    }

    public final void setWed(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.wed = str;
    }
}
