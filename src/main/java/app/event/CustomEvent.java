/*
 * Builds a custom-typed event carrying a caller-given duration and a reason stored in value; the
 * five-argument form can blank that reason through a mask.
 */
package app.event;

import org.json.JSONObject;

public final class CustomEvent extends AnalyticsEvent {
    // Bit 8 of defaultsMask selects an empty reason instead of the given one.
    public CustomEvent(String eventName, long duration, JSONObject properties, String reason, int defaultsMask) {
        super(eventName, properties);
        String resolvedReason;
        // Only the value-8 bit is tested: a mask of 9 gives 9 & 8 = 8 and an empty reason, while a
        // mask of 7 gives 0 and keeps the reason.
        if ((defaultsMask & 8) != 0) {
            resolvedReason = "";
        } else {
            resolvedReason = reason;
        }
        setType("custom");
        this.duration = duration;
        this.value = resolvedReason;
    }

    public CustomEvent(String eventName, long duration, JSONObject properties, String reason) {
        super(eventName, properties);
        setType("custom");
        this.duration = duration;
        this.value = reason;
    }
}
