/*
 * Runs a background purge of registered scheduled executors. The static initializer reads two
 * system properties; when purging is on, it installs one single-thread scheduler in schedulerRef
 * and schedules PurgeTask at a fixed period. Each run walks registeredExecutors, dropping
 * executors that are shut down and purging the rest.
 */
package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorPurger {

    public static final AtomicReference<ScheduledExecutorService> schedulerRef = new AtomicReference<>();

    public static final ConcurrentHashMap<ScheduledThreadPoolExecutor, Object> registeredExecutors = new ConcurrentHashMap<>();

    public static final boolean PURGE_ENABLED;

    public static final int PURGE_PERIOD_SECONDS;

    static {
        boolean enabled;
        try {
            String str = System.getProperty("rx2.purge-enabled");
            if (str != null) {
                // When the property is set, only the exact text "true" enables purging; an unset
                // or unreadable property also enables it.
                enabled = "true".equals(str);
            } else {
                enabled = true;
            }
        } catch (Throwable ex) {
            enabled = true;
        }
        PURGE_ENABLED = enabled;

        int period;
        if (enabled) {
            try {
                String str = System.getProperty("rx2.purge-period-seconds");
                if (str != null) {
                    // A value that does not parse as an int falls back to 1 second through the
                    // catch below.
                    period = Integer.parseInt(str);
                } else {
                    period = 1;
                }
            } catch (Throwable ex) {
                period = 1;
            }
        } else {
            period = 1;
        }
        PURGE_PERIOD_SECONDS = period;

        if (PURGE_ENABLED) {
            ScheduledExecutorService current;
            // The compare-and-set keeps at most one scheduler in schedulerRef. A pool created by a
            // losing attempt is shut down at once so its thread does not linger.
            for (;;) {
                current = schedulerRef.get();

                if (current != null) {
                    break;
                }

                current = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));

                if (schedulerRef.compareAndSet(null, current)) {
                    PurgeTask task = new PurgeTask();

                    current.scheduleAtFixedRate(task, PURGE_PERIOD_SECONDS,
                            PURGE_PERIOD_SECONDS, TimeUnit.SECONDS);
                    break;
                } else {
                    current.shutdownNow();
                }
            }
        }
    }

    public static final class PurgeTask implements Runnable {
        @Override
        public final void run() {
            Set<ScheduledThreadPoolExecutor> set = registeredExecutors.keySet();
            // Iterates a copy of the keys so that entries can be removed from the map during the
            // loop.
            for (ScheduledThreadPoolExecutor e : new ArrayList<>(set)) {
                if (e.isShutdown()) {
                    registeredExecutors.remove(e);
                } else {
                    // purge removes cancelled tasks from the executor's work queue.
                    e.purge();
                }
            }
        }
    }
}
