/*
 * Room insert adapter that writes a WorkProgress row; INSERT OR REPLACE replaces any existing row
 * that conflicts on a unique constraint instead of failing.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkProgress;

public final class WorkProgressInsertAdapter extends EntityInsertAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }

    @Override
    public final void bind(SqlStatement statement, Object entity) {
        // The entity is cast directly; SQL parameters are 1-based, with 1 for the work spec id and
        // 2 for the progress.
        WorkProgress workProgress = (WorkProgress)entity;
        String workSpecId = workProgress.a;
        // A null id is bound as SQL NULL rather than passed to bindString.
        if(workSpecId == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindString(1, workSpecId);
        }
        // The progress value is turned into bytes first; a null result binds NULL to the second
        // parameter.
        byte[] progressBytes = androidx.work.b.b(workProgress.b);
        if(progressBytes == null) {
            statement.bindNull(2);
            return;
        }
        statement.bindBlob(2, progressBytes);
    }

    public WorkProgressInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
