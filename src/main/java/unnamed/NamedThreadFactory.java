/*
 * Creates threads from the platform default factory and names each one with the prefix and a
 * running counter. Before the default factory sees the runnable, it is wrapped in a
 * RunnableDispatcher that receives this factory, which carries the priority and thread policy.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final int priority;
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;

    public NamedThreadFactory(String namePrefix, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = DEFAULT_FACTORY.newThread(new RunnableDispatcher(1, this, runnable));
        String str = this.namePrefix;
        Locale locale = Locale.ROOT;
        // getAndIncrement keeps the numbers unique across concurrent callers; with prefix "Disk",
        // the first two threads are "Disk Thread #0" and "Disk Thread #1".
        long andIncrement = this.threadCount.getAndIncrement();
        newThread.setName(str + " Thread #" + andIncrement);
        return newThread;
    }
}
