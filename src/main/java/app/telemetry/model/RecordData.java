/*
 * Holds one recording's order number and its start and close instants as UTC timestamp text, and
 * serializes them to JSON under the keys index, timeStart and timeClose. The constructor does all
 * parsing and formatting up front and stores the results in final fields. As a result, equals,
 * hashCode, toString and toJson all work on the already formatted strings rather than on the
 * original epoch values.
 */
package app.telemetry.model;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.api.core.JsonSerializable;
import app.util.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class RecordData implements JsonSerializable {
    public final int index;
    public final String timeClose;
    public final String timeStart;

    /**
     * recordingOrder must be a decimal integer string, such as "3" for index 3; Integer.parseInt
     * throws NumberFormatException otherwise. The two longs are treated as epoch milliseconds.
     */
    public RecordData(String recordingOrder, long timeStart, long timeClose) {
        Intrinsics.checkParameterIsNotNull(recordingOrder, "recordingOrder");
        int orderInt = Integer.parseInt(recordingOrder);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        // Setting the formatter to UTC is what makes the literal trailing 'Z' accurate; without it
        // the default zone's wall time would be printed under a Z label. For example, timeStart 0
        // becomes "1970-01-01T00:00:00.000Z".
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String startString = simpleDateFormat.format(new Date(timeStart));
        Intrinsics.checkExpressionValueIsNotNull(startString, "SimpleDateFormat(\"yyyy-M…     }.format(Date(time))");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("UTC"));
        String closeString = simpleDateFormat2.format(new Date(timeClose));
        Intrinsics.checkExpressionValueIsNotNull(closeString, "SimpleDateFormat(\"yyyy-M…     }.format(Date(time))");
        // Both formatted strings come from format() and are not null, so these checks pass and the
        // fields are always non-null.
        Intrinsics.checkParameterIsNotNull(startString, "timeStart");
        Intrinsics.checkParameterIsNotNull(closeString, "timeClose");
        this.index = orderInt;
        this.timeStart = startString;
        this.timeClose = closeString;
    }

    @Override // app.api.core.JsonSerializable
    public JSONObject toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("index", this.index);
            jsonObject.put("timeStart", this.timeStart);
            jsonObject.put("timeClose", this.timeClose);
            return jsonObject;
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so toJson needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean isEqual = false;
        // Equality uses the formatted strings, so two records match when their index and
        // millisecond-precision UTC texts match.
        if ((obj instanceof RecordData) && this.index == ((RecordData) obj).index && Intrinsics.areEqual(this.timeStart, ((RecordData) obj).timeStart) && Intrinsics.areEqual(this.timeClose, ((RecordData) obj).timeClose)) {
            isEqual = true;
        }
        return isEqual;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 combination over index, timeStart and timeClose, treating
        // a null string as 0.
        int anInt = this.index * 31;
        String str = this.timeStart;
        int hashCode = 0;
        int hashCode2 = (anInt + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.timeClose;
        if (str2 != null) {
            hashCode = str2.hashCode();
        }
        return hashCode2 + hashCode;
    }

    public String toString() {
        StringBuilder stringBuilder = app.util.CommonUtils.newBuilderString("RecordData(index=");
        stringBuilder.append(this.index);
        stringBuilder.append(", timeStart=");
        stringBuilder.append(this.timeStart);
        stringBuilder.append(", timeClose=");
        return CommonUtils.appendTwoStrings(stringBuilder, this.timeClose, ")");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
