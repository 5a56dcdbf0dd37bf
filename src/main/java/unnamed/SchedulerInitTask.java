/*
 * A Runnable whose run only reads the static field a of AlarmManagerSchedulerBroadcastReceiver and
 * discards it.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerInitTask implements Runnable {
    @Override
    public final void run() {
        int value = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
