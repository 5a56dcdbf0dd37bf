/*
 * Waits for a Play services Task to finish and then hands it to a callback. onComplete records the
 * task, and dispatchIfReady acts only once both the task and the callback are set. At that point
 * it removes this request id from the shared pendingTasks map, removes this runnable from
 * mainHandler's callbacks, and passes the task to onTaskReady. When run on its own, it only drops
 * its pendingTasks entry.
 */
package unnamed;

import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.atomic.AtomicInteger;

@Deprecated
public final class DeprecatedTaskWaiter implements OnCompleteListener, Runnable {
    public static final LooperHandler mainHandler = new LooperHandler(Looper.getMainLooper());
    public static final SparseArray pendingTasks;
    public static final AtomicInteger requestCounter;
    public int requestId;
    public Task task;
    public TaskCallback callback;

    @Override
    public final void onComplete(Task task) {
        this.task = task;
        dispatchIfReady();
    }

    public final void dispatchIfReady() {
        Task task = this.task;
        // Either the task or the callback may arrive first, so nothing happens until both are
        // non-null.
        if (task != null && this.callback != null) {
            pendingTasks.delete(this.requestId);
            mainHandler.removeCallbacks(this);
            TaskCallback callback = this.callback;
            if (callback != null) {
                Task completed = this.task;
                int unusedId = TaskCallback.id;
                callback.onTaskReady(completed);
            }
        }

    }

    @Override
    public final void run() {
        pendingTasks.delete(this.requestId);
    }

    static {
        Looper.getMainLooper();
        pendingTasks = new SparseArray(2);
        requestCounter = new AtomicInteger();
    }

    public DeprecatedTaskWaiter() {
    }
}
