/*
 * Keeps events in SQLite: event rows, their metadata rows, and drop counts per key and reason. The
 * constructor creates only the missing tables, so existing rows survive a new store. loadEvents
 * reads one batch of event ids for an EventContext, and recordDrop adds to a stored count.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;

public final class EventStore implements DropRecorder {
    public final StoreConfig config;
    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database, StoreConfig config) {
        this.database = database;
        this.config = config;
        database.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, name TEXT, priority INTEGER, extras TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        database.execSQL("CREATE TABLE IF NOT EXISTS dropped_events (key TEXT, reason INTEGER, count INTEGER, PRIMARY KEY (key, reason))");
    }

    public SQLiteDatabase database() {
        return database;
    }

    // Gives "(1,2,3)" for an IN clause.
    public static String toIdList(Iterable ids) {
        // A comma precedes each id except the first, since only "(" comes before the first one:
        // [1, 3] gives "(1,3)" and no ids give "()".
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            list.append(list.length() > 1 ? "," : "").append(id);
        }
        return list.append(')').toString();
    }

    // The events of this name, priority and extras, oldest first; their metadata is attached by the caller.
    public ArrayList loadEvents(SQLiteDatabase db, transport.EventContext context, int limit) {
        ArrayList loaded = new ArrayList();
        // Rows come back in _id order, capped at limit; priority binds as its ordinal, so HIGHEST
        // matches 2.
        Cursor cursor = db.query("events", new String[]{"_id"}, "name = ? AND priority = ? AND extras = ?",
                new String[]{context.name, String.valueOf(context.priority.ordinal()), context.extras}, null, null, "_id", String.valueOf(limit));
        try {
            while (cursor.moveToNext()) {
                loaded.add(new StoredEvent(cursor.getLong(0), context, new events.Event(new HashMap<>())));
            }
        } finally {
            cursor.close();
        }
        return loaded;
    }

    @Override
    public void recordDrop(long count, metrics.DropReason reason, String key) {
        // The (key, reason) primary key turns a repeat into an addition: recording 2 and then 3
        // stores 5.
        database.execSQL("INSERT INTO dropped_events VALUES (?, ?, ?) ON CONFLICT (key, reason) DO UPDATE SET count = count + excluded.count",
                new Object[]{key, reason.ordinal(), count});
    }
}
