/*
 * Room shared statement that increments the generation of the workspec row whose id is bound to
 * the single parameter.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class WorkSpecGenerationQuery extends SharedStatement {
    public WorkSpecGenerationQuery(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE workspec SET generation=generation+1 WHERE id=?";
    }
}
