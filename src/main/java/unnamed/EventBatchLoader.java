/*
 * Serves two unrelated interfaces, and the meaning of store and argument depends on the method
 * called. apply casts them to a SqlEventStore and an EventContext. It loads one batch of events
 * for that context, tops the batch up from other priorities, then attaches rows from
 * event_metadata to the matching events. create casts them to TrackChooser.Settings and a String
 * and builds one text candidate per track in a group.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.Priority;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class EventBatchLoader implements TrackChooser.Candidate.Factory, SqlEventStore.DatabaseFunction {
    public final Object store;
    public final Object argument;

    public EventBatchLoader(Object obj, Object obj2) {
        this.store = obj;
        this.argument = obj2;
    }

    @Override
    public Object apply(Object obj) {
        SqlEventStore sQLiteEventStore = (SqlEventStore)this.store;
        EventContext transportContext = (EventContext)this.argument;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase)obj;
        EventStoreConfig config = sQLiteEventStore.config;
        // The context's own priority is loaded first, up to the full batch size.
        ArrayList persistedEvent = sQLiteEventStore.loadEvents(sQLiteDatabase, transportContext, config.getLoadBatchSize());
        for (Priority priority : Priority.values()) {
            // The own priority was already loaded, so it is skipped here.
            if (priority == transportContext.priority) continue;
            // Each further priority fills only what is left; with a batch size of 200 and 150
            // events loaded, the next priority is asked for 50, and the loop stops once nothing
            // remains.
            int remaining = config.getLoadBatchSize() - persistedEvent.size();
            if (remaining <= 0) break;
            persistedEvent.addAll(sQLiteEventStore.loadEvents(sQLiteDatabase, transportContext.withPriority(priority), remaining));
        }
        HashMap<Long, Set<SqlEventStore.Metadata>> hashMap = new HashMap<Long, Set<SqlEventStore.Metadata>>();
        // Builds a clause such as event_id IN (4,7,9) from each entry's getTimestamp value, with
        // no comma after the last one.
        StringBuilder stringBuilder = new StringBuilder("event_id");
        stringBuilder.append(" IN (");
        for (int i = 0; i < persistedEvent.size(); i++) {
            stringBuilder.append(((TimedEventEntry) persistedEvent.get(i)).getTimestamp());
            if (i >= persistedEvent.size() - 1) continue;
            stringBuilder.append(',');
        }
        stringBuilder.append(')');
        // Each row holds an event id, a name and a value.
        Cursor cursor2 = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null);
        try {
            Cursor cursor = cursor2;
            // Rows are grouped by event id into sets, so one lookup later gives all metadata for
            // an event.
            while (cursor.moveToNext()) {
                long l = cursor.getLong(0);
                Set<SqlEventStore.Metadata> set = hashMap.get(l);
                Set<SqlEventStore.Metadata> set2 = set;
                if (set == null) {
                    set2 = new HashSet<SqlEventStore.Metadata>();
                    hashMap.put(l, set2);
                }
                set2.add(new SqlEventStore.Metadata(cursor.getString(1), cursor.getString(2)));
            }
        }
        finally {
            ((Cursor)cursor2).close();
        }
        // Events with metadata are replaced in place by a PersistedEvent that keeps the same
        // timestamp and payload but carries a rebuilt descriptor; others stay as loaded.
        ListIterator<TimedEventEntry> listIterator = persistedEvent.listIterator();
        while (listIterator.hasNext()) {
            TimedEventEntry timedEventEntry = listIterator.next();
            if (!hashMap.containsKey(timedEventEntry.getTimestamp())) continue;
            EventDescriptor.Builder builder = timedEventEntry.getDescriptor().toBuilder();
            for (SqlEventStore.Metadata value : hashMap.get(timedEventEntry.getTimestamp())) {
                builder.addMetadata(value.name, value.value);
            }
            long timestamp = timedEventEntry.getTimestamp();
            EventPayload payload = timedEventEntry.getPayload();
            EventDescriptor descriptor = builder.build();
            listIterator.set(new PersistedEvent(timestamp, payload, descriptor));
        }
        return persistedEvent;
    }

    @Override
    public List create(int groupIndex, TrackGroupInfo trackGroup, int[] supports) {
        TrackChooser.Settings settings = (TrackChooser.Settings)this.store;
        String argumentText = (String)this.argument;
        ImmutableList.b shared = ImmutableList.b;
        ImmutableList.Builder builder = new ImmutableList.Builder<>();
        for (int i = 0; i < trackGroup.length; ++i) {
            builder.add(new TrackChooser.TextCandidate(groupIndex, trackGroup, i, settings, supports[i], argumentText));
        }
        return builder.build();
    }
}
