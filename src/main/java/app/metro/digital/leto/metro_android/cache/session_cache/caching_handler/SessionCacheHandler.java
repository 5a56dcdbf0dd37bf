package app.metro.digital.leto.metro_android.cache.session_cache.caching_handler;

import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey;

import unnamed.MultiTaskHandler;

public final class SessionCacheHandler<Key> {
    public final MultiTaskHandler store;

    public SessionCacheHandler(final MultiTaskHandler store) {
        this.store = store;
    }

    /**
     * Returns null when the store holds no string for the key; otherwise the string is converted
     * by the getBooleanValue block.
     */
    public final Boolean getBooleanValue(final SessionCacheKey key) {
        final SessionCacheCachingHandler$getBooleanValue$1 block = SessionCacheCachingHandler$getBooleanValue$1.INSTANCE;
        final String value = this.store.getCachedValue(key);
        return value != null ? (Boolean) block.invoke(value) : null;
    }

    /**
     * Same as getBooleanValue, but the cached string is converted to an Integer.
     */
    public final Integer getIntValue(final SessionCacheKey key) {
        final SessionCacheCachingHandler$getIntValue$1 block = SessionCacheCachingHandler$getIntValue$1.INSTANCE;
        final String value = this.store.getCachedValue(key);
        return value != null ? (Integer) block.invoke(value) : null;
    }

}
