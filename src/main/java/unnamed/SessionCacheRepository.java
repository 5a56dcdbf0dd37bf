/*
 * Implements ShopUseCase on top of an in-memory session cache and a remote preference store.
 * Getters read only the session cache. Setters write the cache's map at once and then return the
 * Completable from the matching remote save. Cached reads therefore see a new value even if that
 * save later fails or never runs.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey;

import io.reactivex.Completable;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCacheRepository implements ShopUseCase {
    public final NetworkClient2 remote;
    public final SessionCacheHandler<SessionCacheKey> sessionCache;

    public SessionCacheRepository(
            NetworkClient2 remote,
            SessionCacheHandler<SessionCacheKey> sessionCache
    ) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        Intrinsics.checkNotNullParameter(sessionCache, "sessionCache");
        this.remote = remote;
        this.sessionCache = sessionCache;
    }

    @Override
    public final String getDeviceVersionToken() {
        SessionCacheKey sessionCacheKey = SessionCacheKey.DeviceVersionToken;
        // Returns null when no token has been cached; nothing is fetched from the remote store.
        String cached = this.sessionCache.store.get(sessionCacheKey);
        return cached != null ? cached : null;
    }

    @Override
    public final boolean isB2bAvailable() {
        return NumberUtils.isTrue(this.sessionCache.getBoolean(SessionCacheKey.IsB2bAvailable));
    }

    @Override
    public final Completable setB2bAvailable(boolean available) {
        ((ConcurrentHashMap) this.sessionCache.store.values).put(SessionCacheKey.IsB2bAvailable, String.valueOf(available));
        return this.remote.saveBoolean(PreferenceKey.B2bAvailableKey.INSTANCE, Boolean.valueOf(available));
    }

    @Override
    public final Completable setDeviceVersionToken(String deviceVersionToken) {
        // A null token throws here, before the cache or the remote store is touched.
        Intrinsics.checkNotNullParameter(deviceVersionToken, "deviceVersionToken");
        ((ConcurrentHashMap) this.sessionCache.store.values).put(SessionCacheKey.DeviceVersionToken, deviceVersionToken);
        return this.remote.saveString(PreferenceKey.DeviceVersionTokenKey.INSTANCE, deviceVersionToken);
    }
}
