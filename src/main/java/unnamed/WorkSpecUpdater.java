/*
 * A Runnable that writes an updated work spec for workSpecId and resets its tags. It builds the
 * update from newWorkSpec with the state and several fields taken from oldWorkSpec, the old t
 * raised by one. It passes the result to the database's spec accessor, then deletes the tags of
 * workSpecId and inserts the given set. When keepPrevious is false it makes two more calls keyed
 * by workSpecId.
 */
package unnamed;

import androidx.work.WorkInfo.State;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;

import java.util.List;
import java.util.Set;

public final class WorkSpecUpdater implements Runnable {
    public final WorkDatabase database;
    public final WorkSpec oldWorkSpec;
    public final WorkSpec newWorkSpec;
    public final List workSpecIds;
    public final String workSpecId;
    public final Set tags;
    public final boolean keepPrevious;

    public WorkSpecUpdater(WorkDatabase database, WorkSpec oldWorkSpec, WorkSpec newWorkSpec, List workSpecIds, String workSpecId, Set tags, boolean keepPrevious) {
        this.database = database;
        this.oldWorkSpec = oldWorkSpec;
        this.newWorkSpec = newWorkSpec;
        this.workSpecIds = workSpecIds;
        this.workSpecId = workSpecId;
        this.tags = tags;
        this.keepPrevious = keepPrevious;
    }

    @Override
    public final void run() {
        WorkDatabase database = this.database;
        // Each getClass() throws NullPointerException on a null value before any database call, so
        // a null argument writes nothing.
        database.getClass();
        workSpecIds.getClass();
        String workSpecId = this.workSpecId;
        workSpecId.getClass();
        Set tags = this.tags;
        tags.getClass();
        
        androidx.work.impl.model.a workSpecDao = database.j();
        WorkTagDao workTagDao = database.k();
        
        WorkSpec oldWorkSpec = this.oldWorkSpec;
        State state = oldWorkSpec.b_3;
        int workK = oldWorkSpec.k;
        long workN = oldWorkSpec.n;
        // The old t plus one goes into the update instead of its own value; for example, an old t
        // of 3 gives 4.
        int nextRunAttempt = oldWorkSpec.t + 1;
        int workS = oldWorkSpec.s;
        long workU = oldWorkSpec.u;
        int workV = oldWorkSpec.v;
        
        WorkSpec newWorkSpec = this.newWorkSpec;
        WorkSpec updatedSpec = WorkSpec.b(newWorkSpec, null, state, workK, workN, workS, nextRunAttempt, workU, workV, 4447229);
        
        // When the new spec's v is 1, its u replaces the old u, and the v copied from the old spec
        // rises by one; for example, an old v of 2 becomes 3.
        if (newWorkSpec.v == 1) {
            updatedSpec.u = newWorkSpec.u;
            updatedSpec.v += 1;
        }
        
        workSpecDao.a(updatedSpec);
        // Deleting before inserting leaves exactly the given tags for workSpecId; the reverse
        // order would remove the new ones too.
        workTagDao.deleteByWorkSpecId(workSpecId);
        workTagDao.insertTags(workSpecId, tags);
        
        // When keepPrevious is false, workSpecId goes with -1 to one accessor and to delete on
        // another.
        if (!this.keepPrevious) {
            workSpecDao.c(-1L, workSpecId);
            database.i().delete(workSpecId);
        }
    }
}
