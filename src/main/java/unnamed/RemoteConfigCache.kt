package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.rxjava2.RxDataStore
import app.metro.digital.leto.metro_android.integrations.remote_config.domain.model.RemoteConfigKey
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Remote config values kept in a preferences DataStore, each under an "RC_"-prefixed key.
 */
class RemoteConfigCache(
    private val dataStore: RxDataStore<Preferences>
) : CacheReader<RemoteConfigKey, RemoteConfigEntity>, CacheWriter<RemoteConfigKey, RemoteConfigEntity> {

    // A missing entry gives an empty Maybe. The entity keeps the unprefixed key.
    override fun get(key: RemoteConfigKey): Maybe<RemoteConfigEntity> =
        dataStore.data().firstElement().flatMap { preferences ->
            val value = preferences[stringPreferencesKey("RC_" + key.value)]
            if (value != null) Maybe.just(RemoteConfigEntity(key.value, value)) else Maybe.empty()
        }

    // Readers wait for the update signal while nothing is stored yet.
    override fun state(): Single<Boolean> =
        dataStore.data().firstOrError().map { it.asMap().isEmpty() }

    // Replaces everything stored with the given entities.
    override fun updateCache(entities: List<RemoteConfigEntity>): Completable =
        dataStore.updateDataAsync { preferences ->
            val updated = preferences.toMutablePreferences()
            updated.clear()
            entities.forEach { updated[stringPreferencesKey("RC_" + it.key)] = it.stringValueRepresentation }
            Single.just<Preferences>(updated)
        }.ignoreElement()
}
