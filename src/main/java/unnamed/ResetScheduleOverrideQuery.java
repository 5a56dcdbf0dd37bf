/*
 * Room statement that sets a work spec's next_schedule_time_override to Long.MAX_VALUE, only for
 * the bound id with a matching override generation.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class ResetScheduleOverrideQuery extends SharedStatement {

    public ResetScheduleOverrideQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
    }
}
