/*
 * A reusable Room statement that deletes the WorkProgress rows whose work_spec_id equals the
 * single bound argument.
 */
package unnamed;

import androidx.room.RoomDatabase;

public final class DeleteWorkProgressQuery extends SharedStatement {
    public DeleteWorkProgressQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
