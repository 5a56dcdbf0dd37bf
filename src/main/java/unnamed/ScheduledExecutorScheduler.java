/*
 * Runs Kotlin functions on a ScheduledThreadPoolExecutor with one core thread, either after a
 * delay or right away. Delayed work comes back as a ScheduledTaskHandle that can cancel it, while
 * immediate work yields no handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScheduledExecutorScheduler implements ScheduleDispatcher {
    public final ScheduledThreadPoolExecutor executor;

    public ScheduledExecutorScheduler() {
        this.executor = new ScheduledThreadPoolExecutor(1);
    }

    @Override
    public final Disposable2 schedule(long delay, TimeUnit unit, Function0<Unit> function) {
        ScheduledFuture<?> schedule = this.executor.schedule(new Runnable() {
            @Override
            public final void run() {
                function.invoke();
            }
        }, delay, unit);
        return new ScheduledTaskHandle(schedule);
    }

    @Override
    public final void execute(Function0<Unit> function) {
        // The Future from submit is not kept, so callers cannot cancel this work.
        this.executor.submit(new Runnable() {
            @Override
            public final void run() {
                function.invoke();
            }
        });
    }
}
