/*
 * Groups the collaborators a session cache needs, each stored unchanged from the constructor,
 * together with a static table pairing three SessionCacheKey values with PreferenceKey singletons.
 */
package unnamed;

import app.metro.digital.leto.metro_android.cache.session_cache.caching_handler.SessionCacheHandler;
import app.metro.digital.leto.metro_android.cache.session_cache.keys.SessionCacheKey;

import java.util.List;

import kotlin.Pair;

public final class SessionCacheStore {
    /**
     * Each pair links one cache key to its preference key: DeviceVersionToken, IsB2bAvailable and
     * StoreId.
     */
    public static final List<Pair<SessionCacheKey, PreferenceKey<Object>>> defaultValuesByKey = ListHelpers.listOf(new Pair[]{
            new Pair(SessionCacheKey.DeviceVersionToken, PreferenceKey.DeviceVersionTokenKey.INSTANCE),
            new Pair(SessionCacheKey.IsB2bAvailable, PreferenceKey.B2bAvailableKey.INSTANCE),
            new Pair(SessionCacheKey.StoreId, PreferenceKey.StoreIdKey.INSTANCE)});

    /**
     * Generic over SessionCacheKey, the same key type listed in defaultValuesByKey.
     */
    public final SessionCacheHandler<SessionCacheKey> cachingHandler;

    public final PreferenceStore sessionStorage;

    public final CookieCache sessionSettings;

    public final LocalCookieStorage dispatcher;

    public final ErrorLogger logger;

    /**
     * All five dependencies are kept as final fields without checks, so null arguments are stored
     * as given.
     */
    public SessionCacheStore(SessionCacheHandler<SessionCacheKey> cachingHandler,
                             PreferenceStore sessionStorage,
                             CookieCache sessionSettings,
                             LocalCookieStorage dispatcher,
                             ErrorLogger logger) {
        this.cachingHandler = cachingHandler;
        this.sessionStorage = sessionStorage;
        this.sessionSettings = sessionSettings;
        this.dispatcher = dispatcher;
        this.logger = logger;
    }
}
