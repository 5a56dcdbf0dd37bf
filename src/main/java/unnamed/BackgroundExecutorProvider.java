/*
 * Each call to get builds a new background executor: a fixed pool of four threads from
 * NamedThreadFactory, using a StrictMode thread policy, wrapped in DelegatingScheduledExecutor
 * with the object from ExecutorsRegistrar.d.
 */
package unnamed;

import android.os.StrictMode;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** Provides the background executor for Firebase tasks. */
public final class BackgroundExecutorProvider implements InstanceProvider {
    @Override
    public final Object get() {
        LazyValue<ScheduledExecutorService> scheduler = ExecutorsRegistrar.a;
        StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork();
        builder.detectResourceMismatches();
        builder.detectUnbufferedIo();
        // penaltyLog only logs a network, resource-mismatch or unbuffered I/O violation; the
        // thread keeps running.
        StrictMode.ThreadPolicy policy = builder.penaltyLog().build();
        ExecutorService service = Executors.newFixedThreadPool(4, new NamedThreadFactory("Firebase Background", 10, policy));
        return new DelegatingScheduledExecutor(service, ExecutorsRegistrar.d.get());
    }
}
