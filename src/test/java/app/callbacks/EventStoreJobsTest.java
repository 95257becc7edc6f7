/*
 * Exercises EventStore and Uploader jobs through CallbackAdapter on an in-memory SQLite database
 * with a batch limit of 3. Rows are inserted with raw SQL, so each test sets the exact ids,
 * priorities and extras that deletion, drop counting and loading work on.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import events.EventPriority;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import persistence.EventStore;
import persistence.StoredEvent;
import transport.EventContext;
import uploading.Uploader;

@RunWith(RobolectricTestRunner.class)
public class EventStoreJobsTest {
    /**
     * A null cursor factory gives an in-memory database, so each test instance starts with empty
     * tables.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);
    private final EventStore store = new EventStore(db, new persistence.StoreConfig(3));
    private final Uploader uploader = new Uploader(store, store);

    private void insert(long id, String name, EventPriority priority) {
        // Extras are '' so these rows match contexts built with empty extras.
        db.execSQL("INSERT INTO events VALUES (?, ?, ?, '')", new Object[]{id, name, priority.ordinal()});
    }

    private List<StoredEvent> load(EventPriority priority) {
        return (List<StoredEvent>) new CallbackAdapter(store, 0, new EventContext("n", priority, "")).apply(db);
    }

    private static List<Long> ids(List<StoredEvent> loaded) {
        return loaded.stream().map(event -> event.id).collect(Collectors.toList());
    }

    @Test
    public void deletesOnlyTheGivenIds() {
        for (long id = 1; id <= 3; id++) {
            insert(id, "n", EventPriority.DEFAULT);
        }
        // An empty id list deletes nothing, and [1, 3] leaves only row 2, so group_concat gives
        // "2".
        new CallbackAdapter(uploader, 9, List.of()).execute();
        assertEquals(3, DatabaseUtils.queryNumEntries(db, "events"));
        new CallbackAdapter(uploader, 9, List.of(1L, 3L)).execute();
        assertEquals("2", DatabaseUtils.stringForQuery(db, "SELECT group_concat(_id) FROM events", null));
    }

    @Test
    public void dropCountsAddUpPerKey() {
        HashMap<String, Integer> counts = new HashMap<>();
        counts.put("k", 2);
        // The same key recorded twice adds up, 2 plus 3 giving 5, rather than keeping the last
        // count.
        new CallbackAdapter(uploader, 0, counts).execute();
        counts.put("k", 3);
        new CallbackAdapter(uploader, 0, counts).execute();
        assertEquals(5, DatabaseUtils.longForQuery(db, "SELECT count FROM dropped_events WHERE key = 'k'", null));
    }

    @Test
    public void loadsRequestedPriorityFirstThenTopsUpWithMetadata() {
        insert(1, "n", EventPriority.DEFAULT);
        insert(2, "n", EventPriority.HIGHEST);
        insert(3, "other", EventPriority.HIGHEST);
        db.execSQL("INSERT INTO events VALUES (4, 'n', 0, 'x')");
        db.execSQL("INSERT INTO event_metadata VALUES (2, 'a', '1'), (2, 'b', '2')");
        List<StoredEvent> loaded = load(EventPriority.HIGHEST);
        assertEquals(List.of(2L, 1L), ids(loaded));
        assertEquals(Map.of("a", "1", "b", "2"), loaded.get(0).event.metadata);
    }

    @Test
    public void fullBatchTakesNoOtherPriority() {
        for (long id = 1; id <= 4; id++) {
            insert(id, "n", EventPriority.VERY_LOW);
        }
        insert(5, "n", EventPriority.DEFAULT);
        assertEquals(List.of(1L, 2L, 3L), ids(load(EventPriority.VERY_LOW)));
    }
}
