package unnamed;

import androidx.room.RoomDatabase;

public final class PruneWorkCallback extends RoomDatabase.b {
    public final ViewFinder clock;

    public PruneWorkCallback(ViewFinder clock) {
        clock.getClass();
        this.clock = clock;
    }

    // Deletes finished work specs that are past their retention period by more than a day
    // and that no unfinished work depends on.
    @Override
    public final void b(SupportDatabase supportDatabase) {
        supportDatabase.getClass();
        // The delete runs in a transaction. If execSQL throws, endTransaction in finally ends it
        // without it being marked successful.
        supportDatabase.beginTransaction();
        try {
            // The cutoff is now minus one day (86,400,000 ms). With a one-hour retention, a
            // finished spec goes 25 hours after its last enqueue.
            long cutoffTime = this.clock.currentTimeMillis() - 86400000L;
            supportDatabase.execSQL("DELETE FROM workspec WHERE state IN (2, 3, 5) AND (last_enqueue_time + minimum_retention_duration) < "
                    + cutoffTime
                    + " AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))");
            supportDatabase.setTransactionSuccessful();
        } finally {
            supportDatabase.endTransaction();
        }
    }
}
