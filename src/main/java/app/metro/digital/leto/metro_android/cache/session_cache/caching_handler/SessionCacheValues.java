package app.metro.digital.leto.metro_android.cache.session_cache.caching_handler;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * The session's cached values as strings by key. Reads wait until latch is counted down, once the
 * values have been loaded.
 */
public final class SessionCacheValues<Key> {
    public final CountDownLatch latch = new CountDownLatch(1);
    public final ConcurrentHashMap<Key, String> map = new ConcurrentHashMap<>();

    /**
     * Blocks until the latch is counted down, then reads the map. A missing entry gives null.
     */
    public final String getCachedValue(final Object key) {
        try {
            this.latch.await();
        } catch (InterruptedException e) {
            // Lets the InterruptedException escape without being declared.
            throw SessionCacheValues.<RuntimeException>rethrow(e);
        }
        return this.map.get(key);
    }

    private static <T extends Throwable> T rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
