/*
 * Holds an event's metadata; toBuilder copies the entries into a new Container, so edits made
 * there leave this event unchanged.
 */
package events;

import app.callbacks.Container;

import java.util.Map;

public final class Event {
    public final Map<String, String> metadata;

    public Event(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Container toBuilder() {
        Container builder = new Container();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
