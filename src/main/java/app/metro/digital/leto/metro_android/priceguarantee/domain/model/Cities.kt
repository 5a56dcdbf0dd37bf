/*
 * Page-style wrapper with a total count, next/previous strings and the City list.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class Cities(
    val count: Int,
    val next: String,
    val previous: String,
    val results: List<City>
)
