package app.metro.digital.leto.metro_android.retrofit.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Answer of the restaurants list (`Resto`). Written from its callers: the list, the map and the
 * info screen read these fields; Resto is Parcelable because the navigation arguments carry it.
 * Absent keys stay null, and Resto() is the empty row the adapter uses as a filler.
 */
data class GetRestaurantsResponse(
    val resto: List<Resto>? = null
) {
    @Parcelize
    data class Resto(
        val id: Int? = null,
        val name: String? = null,
        val address: String? = null,
        val hours: String? = null,
        val phones: String? = null,
        /** "latitude,longitude" */
        val geo: String? = null,
        val price: Price? = null,
        val image: Image? = null,
        val types: List<Type?>? = null
    ) : Parcelable

    @Parcelize
    data class Price(val name: String? = null) : Parcelable

    /** x: the picture's path under the restaurants site. */
    @Parcelize
    data class Image(val x: String? = null) : Parcelable

    @Parcelize
    data class Type(val name: String? = null) : Parcelable
}
