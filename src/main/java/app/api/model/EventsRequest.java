/*
 * Wraps a mutable, publicly assignable list of analytics events, with value equality over that
 * list and no JSON conversion of its own.
 */
package app.api.model;

import app.event.AnalyticsEvent;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Request carrying a batch of events.
 */
public final class EventsRequest {
    public ArrayList<AnalyticsEvent> events;

    public EventsRequest(ArrayList<AnalyticsEvent> events) {
        this.events = events;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EventsRequest) {
                EventsRequest other = (EventsRequest) o;
                if (Intrinsics.areEqual(this.events, other.events)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the list's own hash, so the value follows the current contents and changes as
        // events are added or removed; ArrayList equality compares elements in order.
        return this.events != null ? this.events.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "EventsRequest(events=" + this.events + ")";
    }
}
