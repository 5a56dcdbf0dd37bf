/*
 * Two Executor singletons: DIRECT runs each task at once on the calling thread, and MAIN_THREAD
 * posts each task to the Handler returned by SizeValidator.getHandler(), so the task runs later on
 * that Handler's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final DirectExecutor DIRECT = new AppExecutors.DirectExecutor();
    public static final MainThreadExecutor MAIN_THREAD = new AppExecutors.MainThreadExecutor();

    public static final class DirectExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }
    }

    public static final class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable runnable) {
            SizeValidator.getHandler().post(runnable);
        }
    }
}
