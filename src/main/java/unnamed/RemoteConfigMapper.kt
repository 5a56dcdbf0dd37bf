/*
 * Turns the remote config DTO's key/value map into entities and keeps only the keys that equal the
 * value of some RemoteConfigKey.
 */
package unnamed

import app.metro.digital.leto.metro_android.integrations.remote_config.domain.model.RemoteConfigKey
import com.google.gson.Gson

class RemoteConfigMapper(val gson: Gson) : DtoToEntityMapper<RemoteConfigDto, RemoteConfigEntity> {
    /**
     * RemoteConfigKey.entries is searched once for each map entry, and an empty map gives an empty
     * list.
     */
    override fun mapDtoToEntityList(source: RemoteConfigDto): List<RemoteConfigEntity> {
        // Only entries whose key matches a known RemoteConfigKey are kept
        val entries = source.remoteConfigMap.entries
            .map { (key, value) -> RemoteConfigEntity(key, value) }
            .filter { entity -> RemoteConfigKey.entries.find { it.value == entity.key } != null }

        return entries
    }
}
