/*
 * Timeout task that force-releases a wake lock if the lock is still held when the task runs. The
 * task logs an error with the holder's tag and works under the holder's lock.
 */
package unnamed;

import android.util.Log;

public final class WakeLockTimeoutRunnable implements Runnable {

    public final WakeLockHolder wakeLock;

    public WakeLockTimeoutRunnable(WakeLockHolder wakeLock) {
        this.wakeLock = wakeLock;
    }

    @Override
    public final void run() {
        WakeLockHolder wakeLock = this.wakeLock;
        // The check and the release run under the holder's lock, so other code that synchronizes
        // on it cannot interleave with them.
        synchronized (wakeLock.lock) {
            if (wakeLock.isHeld()) {
                Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                wakeLock.clearHolds();
                if (!wakeLock.isHeld()) {
                    return;
                }
                // This runs only when the lock is still held after clearHolds; refCount is forced
                // to 1 before the final release call.
                wakeLock.refCount = 1;
                wakeLock.release();
            }
        }
    }
}
