/*
 * Counts users of an event loop in one long and keeps a lazily created queue of unconfined tasks
 * that are run one at a time on request. Unconfined users add 2^32 and others add 1, so the two
 * kinds are held in the high and low 32-bit halves. shutdown is called once the count falls to
 * zero or below, but only after a non-unconfined increment has set the flag.
 */
package unnamed;

public abstract class EventLoop extends h12 {

    public static final int INITIAL_STATE;

    public long useCount;
    public boolean shutdownRequested;
    public tv<kotlinx.coroutines.g<?>> unconfinedQueue;

    @Override
    public final h12 x1(int parallelism) {
        uz7.f(parallelism);
        return this;
    }

    public final void incrementUseCount(boolean unconfined) {
        // For example, one unconfined and two ordinary increments give 4294967296 + 2 =
        // 4294967298.
        this.useCount += unconfined ? 4294967296L : 1L;
        if (!unconfined) {
            this.shutdownRequested = true;
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        this.useCount -= unconfined ? 4294967296L : 1L;
        if (this.useCount <= 0L && this.shutdownRequested) {
            this.shutdown();
        }
    }

    public final void dispatchUnconfined(kotlinx.coroutines.g<?> task) {
        tv q = this.unconfinedQueue;
        if (q == null) {
            q = new tv<>();
            this.unconfinedQueue = q;
        }
        q.addLast(task);
    }

    public long nextTime() {
        // Runs a task as a side effect: returns 0 when a task ran, and Long.MAX_VALUE when the
        // queue is empty or was never created.
        return !this.processUnconfinedTask() ? Long.MAX_VALUE : (long)0;
    }

    // Runs the first queued unconfined task, if any.
    public final boolean processUnconfinedTask() {
        tv queue = this.unconfinedQueue;
        if (queue == null) {
            return false;
        }
        kotlinx.coroutines.g task = (kotlinx.coroutines.g) queue.S();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void shutdown() {
    }

    static {
        INITIAL_STATE = 0;
    }
}
