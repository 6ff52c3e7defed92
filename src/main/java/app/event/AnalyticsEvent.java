/*
 * Models one analytics event as a set of public fields, writes it out with toJson and rebuilds it
 * through the nested EventParser. The two-argument constructor fills the random id, creation time,
 * session-relative time and an internal background flag from the session handler reached through
 * ServiceLocator, so that handler must be reachable whenever an event is built. Subclasses call
 * that constructor and then overwrite type, value, pageUrl, duration or elements. The no-argument
 * constructor leaves elements null and is used only by the parser, which then assigns every field
 * itself.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import sdk.session.SessionInstance;
import app.api.core.JsonDeserializer;
import app.api.core.JsonSerializable;
import app.service.registry.ServiceLocator;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"WeakerAccess", "unused", "SpellCheckingInspection"})
public class AnalyticsEvent implements JsonSerializable {
    // Shared parser instance; fromJson keeps no state and builds a new event on each call.
    public static final EventParser PARSER = new EventParser();

    public String name = "";
    public String id = "";
    public String pageUrl;
    public List<String> elements;
    public String value;
    public long time;
    // Stays -1 unless a subclass or the parser assigns a real duration.
    public long duration = -1;
    public long createdAt;
    public JSONObject properties;
    public JSONObject internalProps;
    public String type = "custom";
    public String sourceType = "mobile";

    public AnalyticsEvent() {
    }

    public AnalyticsEvent(String name, JSONObject properties) {
        try {
            this.name = name;
            // Random 10-character event id
            StringBuilder salt = new StringBuilder();
            Random rnd = new Random();
            while (salt.length() < 10) {
                // nextFloat returns a value in [0,1), so index covers 0..63, one slot for each
                // character of the 64-character alphabet below; for example 0.5 gives index 32.
                int index = (int) (rnd.nextFloat() * 64);
                salt.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890-_abcdefghijklmnopqrstuvwxyz".charAt(index));
            }
            String id = salt.toString();
            this.id = id;
            elements = new ArrayList<>();
            this.properties = properties;
            // Wall-clock milliseconds, unlike time, which is measured from session start.
            this.createdAt = System.currentTimeMillis();

            long sessionStartTime = ServiceLocator.INSTANCE.getSessionHandler().getStartTime();
            // Milliseconds since the session started; a start of 1000 and a clock of 4500 give
            // 3500. A start of 0 is stored unchanged, so time is 0 in that case.
            this.time = sessionStartTime != 0L ? System.currentTimeMillis() - sessionStartTime : sessionStartTime;

            // Stays false when the session handler returns no session.
            boolean isBackground = false;
            SessionInstance sessionByName = ServiceLocator.INSTANCE.getSessionHandler().getSession("");
            if (sessionByName != null) {
                isBackground = sessionByName.isBackgroundSession;
            }

            // Set internal props
            internalProps = new JSONObject().put("isBackground", isBackground);
        } catch (Throwable error) {
            // sneakyThrow throws by itself, so this throw only satisfies the compiler; checked
            // errors such as JSONException leave the constructor without being declared.
            throw sneakyThrow(error);
        }
    }

    @Override
    public JSONObject toJson() {
        try {
            JSONArray elementsArray = new JSONArray();
            // elements must be non-null here, so an event made with the no-argument constructor
            // needs elements set before toJson is called.
            for (String element : this.elements) {
                elementsArray.put(element);
            }
            // Key names must match the ones EventParser.fromJson reads, for example properties go
            // under props.
            JSONObject result = new JSONObject().put("name", this.name).put("id", this.id)
                .put("pageUrl", this.pageUrl).put("elements", elementsArray).put("value", this.value)
                .put("time", this.time).put("createdAt", this.createdAt).put("duration", this.duration)
                .put("props", this.properties).put("internalProps", this.internalProps).put("type", this.type)
                .put("sourceType", this.sourceType);
            return result;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public final void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return app.util.CommonUtils.newBuilderString("Event{createdAt=").append(this.createdAt).append(", time=").append(this.time)
            .append(", name='").append(this.name).append('\'').append(", properties=").append(this.properties)
            .append(", internalProps=").append(this.internalProps).append(", type='").append(this.type)
            .append('\'').append(", duration=").append(this.duration).append('}').toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }

    public static final class EventParser implements JsonDeserializer<AnalyticsEvent> {
        @Override
        public AnalyticsEvent fromJson(JSONObject json) throws JSONException {
            // Keys read with get* are required and throw JSONException when missing; pageUrl,
            // value, props and internalProps are read with opt* and may be absent.
            String name = json.getString("name");
            String id = json.getString("id");
            String screenName = json.optString("pageUrl");
            JSONArray jsonArray = json.getJSONArray("elements");
            List<String> elements = sdk.storage.JsonUtils.toStringList(jsonArray);
            String value = json.optString("value");
            long time = json.getLong("time");
            long createdAt = json.getLong("createdAt");
            long duration = json.getLong("duration");
            JSONObject jsonProperties = json.optJSONObject("props");
            JSONObject jsonInternalProps = json.optJSONObject("internalProps");
            String type = json.getString("type");
            String sourceType = json.getString("sourceType");
            AnalyticsEvent event = new AnalyticsEvent();
            event.name = name;
            event.id = id;
            event.pageUrl = screenName;
            // Copies the parsed list into a new mutable list, so later code can add to elements.
            event.elements = CollectionsKt.toMutableList((java.util.Collection<String>) elements);
            event.value = value;
            event.time = time;
            event.createdAt = createdAt;
            event.duration = duration;
            event.properties = jsonProperties;
            event.internalProps = jsonInternalProps;
            event.type = type;
            event.sourceType = sourceType;
            return event;
        }
    }
}
