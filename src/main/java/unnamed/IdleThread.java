package unnamed;

import android.os.Process;

/**
 * Thread that does no work; interrupting it is the only way run() returns.
 */
public final class IdleThread extends Thread {
    public IdleThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Parks at the lowest priority until the thread is interrupted.
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                while (true) {
                    // The loop absorbs spurious wakeups, and wait() releases this thread object's
                    // monitor meanwhile.
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
