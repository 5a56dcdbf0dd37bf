/*
 * Builds Android Location and LocationData objects from raw coordinates or an Address, and turns
 * both into comma-separated strings.
 */
package app.metro.digital.leto.metro_android.settings.data

import android.location.Location
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.models.Address
import app.metro.digital.leto.metro_android.settings.data.model.LocationData

object LocationFactory {

    private const val DEFAULT_PROVIDER = ""

    /**
     * The Location carries only latitude and longitude from the arguments, under the fixed
     * DEFAULT_PROVIDER name.
     */
    fun create(latitude: Double, longitude: Double): Location {
        return Location(DEFAULT_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
        }
    }

    fun create(userId: String?, timeStamp: String, latitude: Double, longitude: Double): LocationData {
        return LocationData(userId, timeStamp, latitude, longitude)
    }

    /**
     * Returns None when either coordinate of the address is null, so a partly filled address never
     * yields a Location with a made-up coordinate.
     */
    fun create(address: Address): Optional<Location> {
        val lat = address.lat
        val lon = address.lon
        return if (lat == null || lon == null) {
            None
        } else {
            create(lat, lon).toOptional()
        }
    }

    /**
     * Longitude comes first: latitude 55.75 and longitude 37.62 give "37.62,55.75".
     */
    fun toString(location: Location): String = "${location.longitude},${location.latitude}"

    /**
     * Same longitude-before-latitude order after userId and timeStamp; a null userId is written as
     * the text "null".
     */
    fun toString(location: LocationData): String = "${location.userId},${location.timeStamp},${location.longitude},${location.latitude}"
}
