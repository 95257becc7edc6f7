/*
 * A named version value, such as a target SDK level.
 */
package versions;

public final class VersionEntry {
    public final String name;
    public final String value;

    public VersionEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
