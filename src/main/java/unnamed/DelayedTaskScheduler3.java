/*
 * Contract for scheduling, by a millisecond time value, either a continuation object or a Runnable
 * in a context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface DelayedTaskScheduler3
{
    void scheduleResume(long timeMillis, kotlinx.coroutines.c continuation);
    ScheduledHandle scheduleTask(long timeMillis, Runnable runnable, CoroutineContext context);
}
