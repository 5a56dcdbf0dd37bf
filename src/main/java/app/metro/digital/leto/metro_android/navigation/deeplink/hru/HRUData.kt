/*
 * Parcelable deep-link payload pairing a category slug with one facet filter, given as a filter
 * slug and a value slug.
 */
package app.metro.digital.leto.metro_android.navigation.deeplink.hru

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HRUData(
    val categorySlug: String,
    val facetFilter: FacetFilter
) : Parcelable {

    @Parcelize
    data class FacetFilter(
        val filterSlug: String,
        val valueSlug: String,
    ) : Parcelable
}
