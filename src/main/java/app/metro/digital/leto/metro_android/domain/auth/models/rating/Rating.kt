/*
 * Holds a feedback text together with a numeric rating value.
 */
package app.metro.digital.leto.metro_android.domain.auth.models.rating

data class Rating(
    val feedBackText: String,
    val rating: Float
)
