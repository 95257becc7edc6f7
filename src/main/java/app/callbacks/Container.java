package app.callbacks;

import java.util.HashMap;
import java.util.Map;

// Holds component instances by type, and builds an event from its metadata.
public final class Container {
    public final Map<Class<?>, Object> instances = new HashMap<>();
    public final Map<String, String> metadata = new HashMap<>();

    public Object get(Class<?> type) {
        return instances.get(type);
    }

    public void addMetadata(String name, String value) {
        metadata.put(name, value);
    }

    public events.Event build() {
        return new events.Event(new HashMap<>(metadata));
    }
}
