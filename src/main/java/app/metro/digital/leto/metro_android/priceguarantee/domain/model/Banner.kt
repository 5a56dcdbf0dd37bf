/*
 * A single banner entry holding only its image URL string.
 */
package app.metro.digital.leto.metro_android.priceguarantee.domain.model

data class Banner(
    val imageUrl: String
)
