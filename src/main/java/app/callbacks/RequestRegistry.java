package app.callbacks;

// Code that touches pending holds this registry's lock.
public final class RequestRegistry {
    // The requests in flight, by key.
    public final maps.SimpleMap pending = new maps.SimpleMap();
}
