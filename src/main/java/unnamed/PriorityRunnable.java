/*
 * Lowers the calling thread to Android's background priority, then runs execute on that same
 * thread.
 */
package unnamed;

import android.os.Process;

public abstract class PriorityRunnable implements Runnable {
    public abstract void execute();

    @Override public final void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        execute();
    }
}
