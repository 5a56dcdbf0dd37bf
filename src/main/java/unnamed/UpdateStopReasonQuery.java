/*
 * Reusable Room statement that sets stop_reason on the workspec row with a given id. The first
 * bound argument is the reason and the second is the id.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class UpdateStopReasonQuery extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE workspec SET stop_reason=? WHERE id=?";
    }

    public UpdateStopReasonQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
