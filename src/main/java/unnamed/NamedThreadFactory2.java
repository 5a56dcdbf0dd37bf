/*
 * Creates threads from the JVM's default thread factory, wrapping each runnable in
 * WrappingRunnable variant 2 and giving each thread the same fixed name.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String threadName;

    public NamedThreadFactory2(String threadName) {
        this.threadName = threadName;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(final Runnable runnable) {
        WrappingRunnable wrapped = new WrappingRunnable(2, runnable);
        Thread t = this.defaultFactory.newThread(wrapped);
        // Every thread made by this factory has the same name, so names alone cannot tell them
        // apart.
        t.setName(this.threadName);
        return t;
    }
}
