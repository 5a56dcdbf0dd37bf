/*
 * Reads raw strings from a SessionCacheValues store and converts them to Boolean or Integer
 * through shared singleton converter blocks; a key with no cached string yields null and the
 * converter is not called.
 */
package app.metro.digital.leto.metro_android.cache.session_cache.caching_handler;

import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey;

public final class SessionCacheHandler<Key> {
    public final SessionCacheValues<Key> store;

    public SessionCacheHandler(final SessionCacheValues<Key> store) {
        this.store = store;
    }

    public final Boolean getBooleanValue(final SessionCacheKey key) {
        // The block is fetched before the lookup, so the singleton is obtained even when the value
        // turns out to be missing.
        final SessionCacheCachingHandlerGetBooleanValue1 block = SessionCacheCachingHandlerGetBooleanValue1.Companion.getInstance();
        final String value = this.store.getCachedValue(key);
        return value != null ? block.invoke(value) : null;
    }

    public final Integer getIntValue(final SessionCacheKey key) {
        final SessionCacheCachingHandlerGetIntValue1 block = SessionCacheCachingHandlerGetIntValue1.Companion.getInstance();
        final String value = this.store.getCachedValue(key);
        return value != null ? block.invoke(value) : null;
    }

}
