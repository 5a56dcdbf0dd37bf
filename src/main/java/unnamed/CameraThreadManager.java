/*
 * Runs camera work on one background HandlerThread named "CameraThread", started lazily. post
 * starts the thread on first use and queues the runnable on its Looper, and every access to
 * handler and thread goes through lock. Starting requires openCount to be above zero.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public final class CameraThreadManager {
    public static CameraThreadManager instance;
    public Handler handler;
    public HandlerThread thread;
    /**
     * ensureStarted throws when this is zero or less and no handler exists yet.
     */
    public int openCount;
    public final Object lock;

    public CameraThreadManager() {
        this.openCount = 0;
        this.lock = new Object();
    }

    public final void ensureStarted() {
        synchronized (this.lock) {
            if (this.handler == null) {
                if (this.openCount > 0) {
                    HandlerThread handlerThread = new HandlerThread("CameraThread");
                    this.thread = handlerThread;
                    handlerThread.start();
                    this.handler = new Handler(this.thread.getLooper());
                } else {
                    throw new IllegalStateException("CameraThread is not open");
                }
            }
        }
    }

    public final void post(Runnable runnable) {
        synchronized (this.lock) {
            // Taking the same lock again inside ensureStarted is allowed because Java monitors are
            // reentrant.
            ensureStarted();
            this.handler.post(runnable);
        }
    }
}
