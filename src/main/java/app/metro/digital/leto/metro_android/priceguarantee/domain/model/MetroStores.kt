/*
 * Same count/next/previous/results shape as Cities, listing MetroStore records.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class MetroStores(
    val count: Int,
    val next: String,
    val previous: String,
    val results: List<MetroStore>
)
