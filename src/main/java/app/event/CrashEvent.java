/*
 * Builds an error-typed event with an empty name, storing the crash stack trace in value and the
 * screen name in pageUrl.
 */
package app.event;

import org.json.JSONObject;

public final class CrashEvent extends AnalyticsEvent {
    public CrashEvent(String crashStackTrace, String screenName, JSONObject properties) {
        super("", properties);
        setType("error");
        this.pageUrl = screenName;
        this.value = crashStackTrace;
    }

}
