/*
 * Executor that queues each command on a Handler bound to the main looper, so commands run later
 * on the main thread in posting order and never inside execute itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler handler;

    public MainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        Looper.getMainLooper();
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        this.handler.post(command);
    }
}
