/*
 * Serialises one location sample into JSON of two nested single-entry maps, with the user id key
 * outside. The inner key holds both coordinates, and its value is the timestamp key rather than
 * the raw timestamp.
 */
package app.metro.digital.leto.metro_android.yandex.metrica.domain

import app.metro.digital.leto.metro_android.models.yandexmetrica.YandexMetricaKeys

import com.google.gson.Gson

class UserLocationEventFactory(
    private val gson: Gson
) {

    fun createUserLocationEvent(
        userId: String,
        latitude: Double,
        longitude: Double,
        timeStamp: String
    ): String {

        val latitudeKey = YandexMetricaKeys.createKey("lat", latitude.toString())
        val longitudeKey = YandexMetricaKeys.createKey("lon", longitude.toString())
        val dateKey = YandexMetricaKeys.createKey("time_stamp", timeStamp)

        // Longitude comes before latitude, separated by one space. The numbers come from
        // Double.toString, so 55.75 appears as "55.75" and a whole value such as 37.0 keeps its
        // ".0".
        return mapOf(
            "$longitudeKey $latitudeKey" to dateKey
        ).let { location ->
            val userIdKey = YandexMetricaKeys.createKey("user_id", userId)
            mapOf(
                userIdKey to location
            )
        }.let { locationUser ->
            gson.toJson(locationUser)
        }

    }

}
