/*
 * An RxJava scheduler whose workers run on executors built from one shared thread factory. That
 * factory names its threads RxNewThreadScheduler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {
    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory = THREAD_FACTORY;

    static {
        RxThreadFactory rxThreadFactory;
        // Priority comes from the rx2.newthread-priority system property, default 5, clamped to
        // 1..10. For example, 15 becomes 10 and 0 becomes 1.
        int intValue = Integer.getInteger("rx2.newthread-priority", 5).intValue();
        rxThreadFactory = new RxThreadFactory("RxNewThreadScheduler", Math.max(1, Math.min(10, intValue)), false);
        THREAD_FACTORY = rxThreadFactory;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new ExecutorWorker(this.threadFactory);
    }
}
