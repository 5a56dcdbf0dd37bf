/*
 * Blocks the calling thread until a Play services Task finishes, up to a timeout. It then checks
 * the task's state and either returns, throws CancellationException or TimeoutException, or hands
 * task.i() to throwIllegalState. One single-thread executor, shared by all calls, runs the
 * listener that releases the latch, and a JVM shutdown hook shuts that executor down. The wait
 * lasts 3 seconds on the main thread and 4 seconds on any other thread.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public final class TaskAwaiter {
    /**
     * Has exactly one thread and an unbounded queue. DiscardPolicy silently drops work that is
     * rejected, for example after shutdown.
     */
    public static final ExecutorService executor = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), new ContinuationThreadFactory(new AtomicLong(1L)), new ThreadPoolExecutor.DiscardPolicy()));

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(new ExecutorShutdownHook(executor), "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    }

    @Deprecated
    public static void await(Task task) throws InterruptedException, TimeoutException {
        // A count of 1, so the single countDown from the listener releases the wait.
        CountDownLatch countDownLatch = new CountDownLatch(1);
        task.g(executor, new ObservableDispatcher(10, countDownLatch));
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // The result of await is ignored, so a timed-out wait is not an error in itself. The
            // state checks below decide what happens.
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        if (task.n()) {
            task.j();
            return;
        }
        if (task.l()) {
            throw new CancellationException("Task is already canceled");
        }
        if (!task.m()) {
            // Reached when task.n() and task.l() are false and task.m() is false too.
            throw new TimeoutException();
        }
        MultiTypeHandler.throwIllegalState(task.i());
    }
}
