/*
 * Serializable record of a user id (nullable), a timestamp string and a latitude/longitude pair.
 */
package app.metro.digital.leto.metro_android.settings.data.model

import java.io.Serializable

data class LocationData(
        val userId: String?,
        val timeStamp: String,
        val latitude: Double,
        val longitude: Double
) : Serializable
