/*
 * Parses the remote config JSON into an EmergencyMode and keeps it enabled only when the config
 * flag is set and the version check passes.
 */
package app.metro.digital.leto.metro_android.integrations.remote_config.data.repository

import app.metro.digital.leto.metro_android.helpers.orFalse
import unnamed.EmergencyMode
import unnamed.EmergencyModeDto
import unnamed.RemoteConfigEntity
import unnamed.RemoteConfigMapper

class EmergencyModeConfigFunction(
    private val remoteConfigMapperFieldGetter: RemoteConfigMapper
) : (RemoteConfigEntity) -> EmergencyMode {
    override fun invoke(remoteConfigEntity: RemoteConfigEntity): EmergencyMode {
        // If parsing yields null, a disabled default with no version is used, which the version
        // check below keeps disabled.
        val emergencyModeDto = remoteConfigMapperFieldGetter.gson.fromJson(
            remoteConfigEntity.stringValueRepresentation,
            EmergencyModeDto::class.java
        )?.run {
            EmergencyMode(
                version = this.limitVersionsBefore?.android,
                enabled = enabled,
                fallbackUrl = fallbackUrl
            )
        } ?: EmergencyMode(
            version = null,
            enabled = false,
            fallbackUrl = ""
        )

        // Emergency mode only applies while 485 is below the configured version limit.
        val versionMatches = emergencyModeDto.version?.let { 485 < it }.orFalse()
        val enabled = emergencyModeDto.enabled && versionMatches

        return emergencyModeDto.copy(enabled = enabled)
    }
}
