/*
 * Wraps a list of OtherStore together with a count and non-nullable next and previous strings.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class OtherStores(
    val count: Int,
    val next: String,
    val previous: String,
    val results: List<OtherStore>
)
