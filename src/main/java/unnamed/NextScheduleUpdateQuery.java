/*
 * A Room statement that sets next_schedule_time_override for one work spec. Bind the override
 * value to the first placeholder and the id to the second.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class NextScheduleUpdateQuery extends SharedSQLiteStatement {
    public NextScheduleUpdateQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
    }
}
