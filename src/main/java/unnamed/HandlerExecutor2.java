/*
 * Adapts a Looper to Executor: each task given to execute is posted to one LooperHandler3, created
 * in the constructor for that looper.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.Executor;

public final class HandlerExecutor2 implements Executor {
    public final LooperHandler3 handler;

    public HandlerExecutor2(Looper looper) {
        super();
        this.handler = new LooperHandler3(looper);
    }

    @Override
    public void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
