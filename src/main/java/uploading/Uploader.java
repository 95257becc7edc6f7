/*
 * Holds the event store and the drop recorder used by uploads; EventStoreJobsTest passes one
 * EventStore as both.
 */
package uploading;

public final class Uploader {
    public final persistence.EventStore eventStore;
    public final persistence.DropRecorder dropRecorder;

    public Uploader(persistence.EventStore eventStore, persistence.DropRecorder dropRecorder) {
        this.eventStore = eventStore;
        this.dropRecorder = dropRecorder;
    }
}
