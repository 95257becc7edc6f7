package events;

// Stored in the events table by ordinal: append new values at the end.
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
