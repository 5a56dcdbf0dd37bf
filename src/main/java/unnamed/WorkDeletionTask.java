/*
 * Cancels every id returned by workDatabase.j().h(workSpecId) inside one database transaction.
 * Then, when rescheduleEnabled is set, it reschedules work through WorkSchedulers.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

public final class WorkDeletionTask extends CancellationTask {
    public final androidx.work.impl.a workManager;
    public final String workSpecId;
    public final boolean rescheduleEnabled;

    public WorkDeletionTask(androidx.work.impl.a workManager, String workSpecId, boolean rescheduleEnabled) {
        this.workManager = workManager;
        this.workSpecId = workSpecId;
        this.rescheduleEnabled = rescheduleEnabled;
    }

    @Override
    public final void run() {
        androidx.work.impl.a manager = this.workManager;
        WorkDatabase workDatabase = manager.c;
        // If any cancel throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back, so the cancellations commit together or not at all.
        workDatabase.beginTransaction();
        try {
            for (String id : (ArrayList<String>) workDatabase.j().h(this.workSpecId)) {
                CancellationTask.cancel(manager, id);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Rescheduling runs only after the transaction has ended, and it passes manager.c, the
        // same database used above.
        if (this.rescheduleEnabled) {
            WorkSchedulers.scheduleWorkSpecs(manager.b_3, manager.c, manager.e);
        }
    }
}
