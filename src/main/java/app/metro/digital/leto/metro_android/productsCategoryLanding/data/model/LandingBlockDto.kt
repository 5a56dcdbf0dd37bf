/*
 * A block's display name plus the compilation ids it shows, in order.
 */
package app.metro.digital.leto.metro_android.productsCategoryLanding.data.model

data class LandingBlockDto(
    val name: String?, val values: List<Int>?
)
