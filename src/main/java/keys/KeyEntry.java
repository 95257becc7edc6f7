/*
 * Wraps one key object and returns it unchanged from getKey.
 */
package keys;

public final class KeyEntry {
    private final Object key;

    public KeyEntry(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }
}
