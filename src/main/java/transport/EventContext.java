/*
 * Identifies a group of stored events by name, priority and extras; EventStore.loadEvents matches
 * all three, with priority compared by its ordinal.
 */
package transport;

public final class EventContext {
    public final String name;
    public final events.EventPriority priority;
    // "" when there are none: query() cannot bind null.
    public final String extras;

    public EventContext(String name, events.EventPriority priority, String extras) {
        this.name = name;
        this.priority = priority;
        this.extras = extras;
    }

    public static builders.ContextBuilder builder() {
        return new builders.ContextBuilder();
    }
}
