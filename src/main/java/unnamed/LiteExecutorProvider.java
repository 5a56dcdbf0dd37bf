/*
 * Supplies a fixed-size thread pool, sized to the processor count with a floor of two. Its threads
 * come from NamedThreadFactory with a strict-mode policy, and the pool is wrapped in a
 * DelegatingScheduledService together with the executor from ExecutorsRegistrar.d.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class LiteExecutorProvider implements InstanceProvider {

    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        // For example, one core gives 2 threads and eight cores give 8.
        int max = Math.max(2, Runtime.getRuntime().availableProcessors());
        // penaltyLog only logs each violation that detectAll finds; the thread is not stopped.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build();
        ExecutorService service = Executors.newFixedThreadPool(max, new NamedThreadFactory("Firebase Lite", 0, policy));
        return new DelegatingScheduledService(service, ExecutorsRegistrar.d.get());
    }
}
