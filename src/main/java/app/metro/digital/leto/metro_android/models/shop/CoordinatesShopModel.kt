/*
 * Holds a latitude and longitude pair from Gson, exposed to Java as plain fields, and converts it
 * to an android Location.
 */
package app.metro.digital.leto.metro_android.models.shop

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

import android.location.Location
import android.os.Parcelable

import kotlinx.parcelize.Parcelize


@Parcelize
data class CoordinatesShopModel(
    @Expose
    @SerializedName("latitude")
    @JvmField
    val latitude: Double,
    @Expose
    @SerializedName("longitude")
    @JvmField
    val longitude: Double
) : Parcelable {
    /**
     * Builds a new Location on each read, so changes to one copy never reach the model; being a
     * getter, it is not parceled.
     */
    val location: Location
        get() {
            val loc = Location("")
            loc.latitude = latitude
            loc.longitude = longitude
            return loc
        }
}
