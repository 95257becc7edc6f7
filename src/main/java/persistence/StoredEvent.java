/*
 * Pairs an event row's _id with the context it was queried by and its Event.
 */
package persistence;

public final class StoredEvent {
    public final long id;
    public final transport.EventContext context;
    public final events.Event event;

    public StoredEvent(long id, transport.EventContext context, events.Event event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
