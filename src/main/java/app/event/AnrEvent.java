/*
 * Builds an error-typed event named ApplicationNotResponding whose value holds the given trace.
 */
package app.event;

import org.json.JSONObject;

public final class AnrEvent extends AnalyticsEvent {
    public AnrEvent(String startTrace, JSONObject properties) {
        super("ApplicationNotResponding", properties);
        setType("error");
        this.value = startTrace;
    }
}
