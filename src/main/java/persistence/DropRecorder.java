/*
 * Records that count events were dropped for a reason under a key.
 */
package persistence;

public interface DropRecorder {
    void recordDrop(long count, metrics.DropReason reason, String key);
}
