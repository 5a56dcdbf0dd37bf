package app.metro.digital.leto.metro_android.retrofit.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Answer of the cities list (`cities?with_resto=true`). Written from its callers; City is
 * Parcelable because the city selector hands it back as a fragment result, and City() is the
 * adapter's loading row.
 */
data class GetCitiesResponse(
    val cities: List<City>? = null
) {
    @Parcelize
    data class City(
        val id: Int? = null,
        val name: String? = null
    ) : Parcelable {
        /** The selector filters cities by this text, so it is the city's name. */
        override fun toString(): String = name.orEmpty()
    }
}
