/*
 * One name and value pair of an event's metadata.
 */
package persistence;

public final class Metadata {
    public final String name;
    public final String value;

    public Metadata(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
