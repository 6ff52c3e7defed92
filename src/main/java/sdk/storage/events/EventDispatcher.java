package sdk.storage.events;

import java.util.ArrayList;
import java.util.List;

/**
 * A state event of a session (orientation, connection, tracking or rendering mode): it names the
 * state it reports and the time it began. The lists of such events only grow when the state changes.
 */
public abstract class EventDispatcher {

    public abstract Object getIdentifier();

    public abstract void setTime(long time);

    /**
     * Adds the event unless the last one of the list reports the same state.
     */
    public static <E extends EventDispatcher> void append(List<E> events, E event) {
        // Only the last event is compared, so a state that comes back after another one is added
        // again. An empty list always takes the event.
        if (events.isEmpty() || !event.getIdentifier().equals(events.get(events.size() - 1).getIdentifier())) {
            events.add(event);
        }
    }

    public static <E extends EventDispatcher> void dispatch(List<E> events, E event) {
        append(events, event);
    }

    /**
     * The list that a new record starts with: the state in force, dated at the record's start.
     */
    public static <E extends EventDispatcher> ArrayList<E> copyFor(ArrayList<E> events, long startTime) {
        ArrayList<E> copy = new ArrayList<>();
        // An empty list gives an empty copy.
        if (!events.isEmpty()) {
            E last = events.get(events.size() - 1);
            // The event is shared, not copied: setTime changes it in the old list too, and both
            // lists then hold the same object.
            last.setTime(startTime);
            copy.add(last);
        }
        return copy;
    }
}
