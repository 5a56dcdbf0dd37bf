/*
 * Starts constraint tracking for one WorkSpec. It creates a job through j.a() and launches the
 * listen block, which holds the tracker, spec and listener, on a scope built from the dispatcher
 * plus that job. It then returns the same job to the caller.
 */
package androidx.work.impl.constraints;

import androidx.work.impl.model.WorkSpec;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.d;
import kotlinx.coroutines.j;

import unnamed.ConstraintListener;
import unnamed.ContinuationDispatcher;
import unnamed.CoroutineBuildersKt;
import unnamed.Logger2;
import unnamed.WorkConstraintsJob;

public final class b {
    public static final String a_4 = Logger2.createTag("WorkConstraintsTracker");

    public static final WorkConstraintsJob a(WorkConstraintsTracker tracker, WorkSpec spec,
                                             ContinuationDispatcher dispatcher, ConstraintListener listener) {
        tracker.getClass();
        dispatcher.getClass();
        listener.getClass();
        WorkConstraintsJob job = j.a();
        // The dispatcher and the new job are merged into one context before d.a builds the scope.
        // The trailing 3 is passed through to launch as given.
        CoroutineBuildersKt.launch(d.a(CoroutineContext.Element.DefaultImpls.plus(dispatcher, job)), null, null,
                new WorkConstraintsTrackerKt$listen$1(tracker, spec, listener, null), 3);
        return job;
    }
}
