/*
 * Serves remote-config values as Single results read through a caching repository. Seven flow
 * methods each read one boolean flag through observeKey, so which flag a method returns is set
 * only by the key in its body and not by the method's name. stateFlow instead maps the
 * EmergencyMode key into an EmergencyMode with a function built on remoteConfigSource. preload
 * hands out the cache's stored Completable, so loading is shared rather than restarted for each
 * caller.
 */
package app.metro.digital.leto.metro_android.integrations.remote_config.data.repository;

import app.metro.digital.leto.metro_android.cache.caching_source.repository.CachingRepository;
import app.metro.digital.leto.metro_android.integrations.remote_config.domain.model.RemoteConfigKey;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableCache;

import kotlin.jvm.functions.Function1;

import unnamed.AppSettings;
import unnamed.EmergencyMode;
import unnamed.RemoteConfigCache;
import unnamed.RemoteConfigDto;
import unnamed.RemoteConfigEntity;
import unnamed.RemoteConfigMapper;
import unnamed.RemoteConfigPreloader;

public final class CachedRemoteConfigRepository implements AppSettings, RemoteConfigPreloader {
    /**
     * Used only to build the EmergencyMode mapping function in stateFlow; the boolean flags read
     * the entity text directly.
     */
    public final RemoteConfigMapper remoteConfigSource;
    public final CachingRepository<RemoteConfigKey, RemoteConfigDto, RemoteConfigEntity, RemoteConfigMapper, RemoteConfigCache> cache;

    public CachedRemoteConfigRepository(RemoteConfigMapper remoteConfigSource,
                                        CachingRepository<RemoteConfigKey, RemoteConfigDto, RemoteConfigEntity, RemoteConfigMapper, RemoteConfigCache> cache) {
        this.remoteConfigSource = remoteConfigSource;
        this.cache = cache;
    }

    @Override
    public final Single successFlow() {
        return observeKey(RemoteConfigKey.NewProductCardRecoms);
    }

    @Override
    public final Single refreshFlow() {
        return observeKey(RemoteConfigKey.HasCategoryMenu);
    }

    @Override
    public final Single stateFlow() {
        RemoteConfigKey key = RemoteConfigKey.EmergencyMode;
        EmergencyModeConfigFunction function = new EmergencyModeConfigFunction(remoteConfigSource);
        // Default handed to fetchAndMap along with the mapping: not in emergency mode, empty text
        // and a null third field.
        EmergencyMode defaultValue = new EmergencyMode(false, "", null);
        return cache.fetchAndMap(key, function, defaultValue);
    }

    @Override
    public final Single eventFlow() {
        return observeKey(RemoteConfigKey.IgnoreReplacementsOrder);
    }

    @Override
    public final Single errorFlow() {
        return observeKey(RemoteConfigKey.NewCheckoutOrder);
    }

    @Override
    public final Single contentFlow() {
        return observeKey(RemoteConfigKey.SearchPopularityFlag);
    }

    @Override
    public final Single emptyFlow() {
        return observeKey(RemoteConfigKey.MoveCancelOrderButton);
    }

    @Override
    public final Single loadingFlow() {
        return observeKey(RemoteConfigKey.VerifyOtpCallPassId);
    }

    @Override
    public final Completable preload() {
        // Returns the cache's existing CompletableCache. RxJava's CompletableCache subscribes
        // upstream once and replays the terminal event, so calling preload repeatedly does not
        // start another load.
        CompletableCache completableCache = cache.cacheCompletable;
        return completableCache;
    }

    /**
     * Shared by the boolean flows. fetchAndMap reads the entity for key and maps it with the
     * function below, with FALSE as the default.
     */
    public final Single observeKey(RemoteConfigKey key) {
        // Only the exact text "true" turns a flag on; "TRUE", "1" or blank text give false.
        Function1<RemoteConfigEntity, Boolean> function = entity -> "true".equals(entity.getStringValueRepresentation());
        Boolean defaultValue = Boolean.FALSE;
        return this.cache.fetchAndMap(key, function, defaultValue);
    }
}
