package app.metro.digital.leto.metro_android.models.shop

import android.location.Location
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.rr9
import unnamed.yd3

@Parcelize
data class CoordinatesShopModel(
    @yd3
    @rr9("latitude")
    @JvmField
    val latitude: Double,
    @yd3
    @rr9("longitude")
    @JvmField
    val longitude: Double
) : Parcelable {
    /**
     * Builds a new Location on every read, so changes to the returned object never reach this
     * model.
     */
    val location: Location
        get() {
            val loc = Location("")
            loc.latitude = latitude
            loc.longitude = longitude
            return loc
        }
}
