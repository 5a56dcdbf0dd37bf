/*
 * Holds two untyped public fields whose meaning depends on the method called, and each method
 * casts them to the types it needs. The roles are a work database with a name inserter for storing
 * and listing work names, a latch with a concurrent map for a blocking cached lookup, or a task
 * with a crash-reporting controller for sending or deleting cached crash reports. The fields are
 * mutable, so a role can be filled after construction. Calling a method whose role the fields do
 * not match fails with ClassCastException or NullPointerException.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.WorkName;

import com.google.android.gms.tasks.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.CoroutineContext;

public final class MultiTaskHandler implements TaskContinuation, WorkNameStore {
    public Object primary;
    public Object secondary;

    public MultiTaskHandler(UpstreamFlow flow, CoroutineContext coroutineContext) {
        this.primary = flow;
        this.secondary = coroutineContext;
    }

    @Override
    public final void insertWorkName(WorkName workName) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        // Fails fast inside a suspending transaction, then wraps the insert in a transaction so it
        // commits only if insert returns normally.
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        try {
            ((WorkNameInsertion) this.secondary).insert(workName);
            // Success is marked only after insert returns, so an exception skips it and
            // endTransaction rolls the work back.
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    @Override
    public final ArrayList getWorkNames(String str) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        TreeMap<Integer, PooledStatement> treeMap = PooledStatement.POOL;
        // Obtains a pooled statement with one bind slot for the work spec id.
        PooledStatement obtain = ((PooledStatement.Pool) null).obtain(1, "SELECT name FROM workname WHERE work_spec_id=?");
        // A null id is bound as SQL NULL, and because NULL never matches with =, the query then
        // returns no rows.
        if (str == null) {
            obtain.bindNull(1);
        } else {
            obtain.bindString(1, str);
        }
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor loadCursor = workDatabase_Impl.query(obtain, null);
        try {
            // Sizes the list to the row count up front, and each row's name column is copied with
            // NULL kept as a null entry.
            ArrayList arrayList = new ArrayList(loadCursor.getCount());
            while (loadCursor.moveToNext()) {
                arrayList.add(loadCursor.isNull(0) ? null : loadCursor.getString(0));
            }
            return arrayList;
        } finally {
            // Closes the cursor and returns the statement to its pool even if reading fails.
            loadCursor.close();
            obtain.cacheSelf();
        }
    }

    public final String getCachedValue(Object obj) {
        try {
            ((CountDownLatch) this.primary).await();
            return (String) ((ConcurrentHashMap) this.secondary).get(obj);
        } catch (Throwable th) {
            // InterruptedException and any other throwable leave unchanged through the rethrow
            // helper, without being declared.
            throw rethrow(th);
        }
    }

    @Override
    public final Task sendCachedReports(Object obj) throws Exception {
        // The argument must be a Boolean. False deletes the cached reports and true sends them;
        // null or any other type throws.
        final boolean booleanValue = ((Boolean) obj).booleanValue();
        com.google.firebase.crashlytics.internal.common.a aVar = (com.google.firebase.crashlytics.internal.common.a) this.secondary;
        if (!booleanValue) {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null);
            }
            // Deletes the root-directory files that pass the filter in the static field s, then
            // every file in the three report directories.
            for (File file : CrashFileStore.toList(aVar.g.rootDir.listFiles(com.google.firebase.crashlytics.internal.common.a.s))) {
                file.delete();
            }
            CrashFileStore crashFileStore = aVar.m.b.b;
            SessionFileStore.deleteFiles(CrashFileStore.toList(crashFileStore.reportsDir.listFiles()));
            SessionFileStore.deleteFiles(CrashFileStore.toList(crashFileStore.priorityReportsDir.listFiles()));
            SessionFileStore.deleteFiles(CrashFileStore.toList(crashFileStore.nativeReportsDir.listFiles()));
            aVar.q.d(null);
            // The deletion path ends with an already completed task holding null.
            return TaskResults.completed(null);
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null);
        }
        DataCollectionGate dataCollectionGate = aVar.b;
        if (booleanValue) {
            dataCollectionGate.approvalSource.d(null);
            // Chains a CachedReportsContinuation that holds this handler onto the task in primary.
            return ((Task) this.primary).o(aVar.e.a_4, new CachedReportsContinuation(this));
        }
        dataCollectionGate.getClass();
        ParameterJsonAdapter.throwIllegalState("An invalid data collection token was used.");
        return null;
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Leaves both fields null until a caller assigns them.
     */
    public MultiTaskHandler() {
    }

    /**
     * Id 4 builds the latch-and-map pair that getCachedValue needs, with the latch at count one.
     * Every other id gives two empty HashMaps.
     */
    public MultiTaskHandler(int i) {
        switch (i) {
            case 4:
                this.primary = new CountDownLatch(1);
                this.secondary = new ConcurrentHashMap();
                return;
            default:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
        }
    }
}
