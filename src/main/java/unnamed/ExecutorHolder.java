/*
 * Pairs a given executor with a fresh LruMap created per holder; nothing in this class reads or
 * fills the cache.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final LruMap cache;
    public final Executor executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
        this.cache = new LruMap<>();
    }
}
