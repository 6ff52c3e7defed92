/*
 * Builds an event named Screen with a caller-supplied id, type, screen name and duration.
 */
package app.event;

import app.service.registry.ServiceLocator;

import org.json.JSONObject;

public final class ScreenEvent extends AnalyticsEvent {
    public ScreenEvent(String id, String screenName, long duration, String type, JSONObject properties) {
        super("Screen", properties);
        setType(type);

        this.id = id;


        this.pageUrl = screenName;

        // Replaces the base time with now minus session start, without the base constructor's
        // check for a zero start.
        this.time = System.currentTimeMillis() - ServiceLocator.INSTANCE.getSessionHandler().getStartTime();
        this.duration = duration;
    }
}
