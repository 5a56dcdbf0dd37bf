/*
 * Builds threads from the platform default factory, each running the given runnable inside a
 * RunnableTask and named with a fixed prefix plus a counter.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ContinuationThreadFactory implements ThreadFactory {
    public final AtomicLong threadCounter;

    public ContinuationThreadFactory(AtomicLong threadCounter) {
        this.threadCounter = threadCounter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        RunnableTask runnableTask = new RunnableTask(runnable);
        Thread thread = Executors.defaultThreadFactory().newThread(runnableTask);
        // getAndIncrement on the shared counter gives each new thread a distinct suffix, starting
        // from the counter's current value, even across factories sharing one AtomicLong.
        String name = "awaitEvenIfOnMainThread task continuation executor" + threadCounter.getAndIncrement();
        thread.setName(name);
        return thread;
    }
}
