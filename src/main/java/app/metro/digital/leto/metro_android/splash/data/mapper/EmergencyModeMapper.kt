/*
 * Parses an emergency-mode JSON string with Gson into the wire model, then map copies it into the
 * domain model, which is returned wrapped in an Optional.
 */
package app.metro.digital.leto.metro_android.splash.data.mapper

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.splash.data.model.EmergencyModeDto
import app.metro.digital.leto.metro_android.splash.domain.EmergencyMode

import com.google.gson.Gson

class EmergencyModeMapper(private val gson: Gson) {

    fun convertToEmergencyMode(json: String): Optional<EmergencyMode> {
        return map(gson.fromJson(json, EmergencyModeDto::class.java)).toOptional()
    }

    private fun map(dto: EmergencyModeDto): EmergencyMode {
        // Only the android limit is carried over; version is null when limit_versions_before or
        // its android key is absent.
        return EmergencyMode(
            version = dto.limitVersionsBefore?.android,
            enabled = dto.enabled,
            fallbackUrl = dto.fallbackUrl
        )
    }

}
