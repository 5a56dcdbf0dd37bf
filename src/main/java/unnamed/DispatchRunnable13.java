/*
 * Runs a Function0 either directly or by handing it off, as chosen by the mode fixed at
 * construction.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import ru.rustore.sdk.reactive.core.Dispatchers;

public final class DispatchRunnable13 implements Runnable {
    public final int mode;
    public final Function0 task;

    public DispatchRunnable13(int mode, Function0 function0) {
        this.mode = mode;
        this.task = function0;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Function0 function0 = this.task;
        switch (mode) {
            // Mode 0 invokes the task on whichever thread calls run.
            case 0:
                function0.invoke();
                return;

            // Every other mode wraps the task in a DeferredRunnable with code 1 and submits it to
            // the ThreadPoolExecutor held by Dispatchers.b_3.
            default:
                Lazy dispatcherLazy = Dispatchers.a;
                ((ThreadPoolExecutor) Dispatchers.b_3.getValue()).execute(new DeferredRunnable(1, function0));
                return;
        }
    }
}
