/*
 * Builds an event named Selector from a ViewEvent, copying its id, activity name, view name and
 * duration and listing the selector, view and activity names in elements.
 */
package app.event;

import java.util.List;

import app.telemetry.model.ViewEvent;
import app.service.registry.ServiceLocator;

import org.json.JSONObject;

public final class SelectorEvent extends AnalyticsEvent {
    public SelectorEvent(String type, ViewEvent selector, JSONObject properties) {
        super("Selector", properties);

        setType(type);

        String id = selector.id;

        this.id = id;
        this.pageUrl = selector.activityName;
        this.value = selector.viewName;
        this.duration = selector.duration;
        // The base constructor already created this list, so entries can be appended here.
        List<String> elements = this.elements;

        // Appended in the order selector, view, activity, which is the order toJson writes them.
        elements.add(selector.selectorName);
        elements.add(selector.viewName);
        elements.add(selector.activityName);

        this.time = System.currentTimeMillis() - ServiceLocator.INSTANCE.getSessionHandler().getStartTime();
    }
}
