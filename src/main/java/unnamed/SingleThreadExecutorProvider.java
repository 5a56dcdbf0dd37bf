/*
 * Each call to get creates a fresh single-thread executor wrapped in ExecutorWrapper.
 * InstanceHolder creates its single provider only when first accessed.
 */
package unnamed;

import java.util.concurrent.Executors;

public final class SingleThreadExecutorProvider implements TypedReference {

    public static final class InstanceHolder {
        public static final SingleThreadExecutorProvider instance = new SingleThreadExecutorProvider();
    }

    @Override
    public final Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor());
    }
}
