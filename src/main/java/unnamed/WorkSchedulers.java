/*
 * Passes work specs from the database to a list of schedulers. Inside one transaction,
 * scheduleWorkSpecs reads two lists from the DAO and stamps every entry of both through
 * setLastScheduleTimes with the current wall-clock time. It then merges the two and reads a third
 * list. After the transaction, schedulers whose isLimitedScheduler is true get the merged list and
 * all others get the third list, each as an array.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorkSchedulers {
    public static final String TAG = Logger2.createTag("Schedulers");

    // Marks every given work spec as scheduled at the current time.
    public static void setLastScheduleTimes(WorkSpecDao workSpecDao, ViewFinder clock, List<WorkSpec> workSpecs) {
        // An empty list returns before the time is read, so nothing is written.
        if(workSpecs.size() <= 0) {
            return;
        }

        long now = System.currentTimeMillis();
        Iterator<WorkSpec> iterator = workSpecs.iterator();
        while(iterator.hasNext()) {
            workSpecDao.c(now, iterator.next().a);
        }
    }

    public static void scheduleWorkSpecs(Configuration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        // A null or empty scheduler list skips all work, including the database reads.
        if(schedulers != null && schedulers.size() != 0) {
            ArrayList eligibleWorkSpecs;
            ArrayList allWorkSpecs;
            WorkSpecDao workSpecDao = database.workSpecDao();
            // All reads and time stamps share one transaction. If any step throws,
            // setTransactionSuccessful is skipped and endTransaction in finally rolls the writes
            // back.
            database.beginTransaction();
            try {
                ArrayList contentUriWorkSpecs = workSpecDao.x();
                WorkSchedulers.setLastScheduleTimes(workSpecDao, configuration.c, contentUriWorkSpecs);
                eligibleWorkSpecs = workSpecDao.q(configuration.j);
                WorkSchedulers.setLastScheduleTimes(workSpecDao, configuration.c, eligibleWorkSpecs);
                // Both stamped lists reach the limited schedulers together.
                eligibleWorkSpecs.addAll(contentUriWorkSpecs);
                allWorkSpecs = workSpecDao.o();
                database.setTransactionSuccessful();
            }
            finally {
                database.endTransaction();
            }

            // Schedulers run only after the transaction has ended, so none is called while it is
            // open.
            if(eligibleWorkSpecs.size() > 0) {
                WorkSpec[] eligibleArray = (WorkSpec[]) eligibleWorkSpecs.toArray(new WorkSpec[eligibleWorkSpecs.size()]);
                Iterator<Scheduler> iterator = schedulers.iterator();
                while(iterator.hasNext()) {
                    Scheduler scheduler = iterator.next();
                    if(scheduler.isLimitedScheduler()) {
                        scheduler.schedule(eligibleArray);
                    }
                }
            }

            // Non-limited schedulers instead get the list read last; when it is empty, none of
            // them is called.
            if(allWorkSpecs.size() > 0) {
                WorkSpec[] allArray = (WorkSpec[]) allWorkSpecs.toArray(new WorkSpec[allWorkSpecs.size()]);
                Iterator<Scheduler> iterator = schedulers.iterator();
                while(iterator.hasNext()) {
                    Scheduler scheduler = iterator.next();
                    if(!scheduler.isLimitedScheduler()) {
                        scheduler.schedule(allArray);
                    }
                }
            }
        }
    }
}
