/*
 * Thread factory whose threads are named fonts-androidx and set their own process priority to 10
 * when they start, before running the given task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public static final class FontThread extends Thread {
        public final int priority;

        @Override
        public final void run() {
            // The priority is applied inside run, so it affects the new thread rather than the
            // thread that created it.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }

        public FontThread(Runnable runnable) {
            super(runnable, "fonts-androidx");
            this.priority = 10;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable);
    }

}
