/*
 * Carries a single Double time value as a rating payload.
 */
package app.metro.digital.leto.metro_android.retrofit.response

data class SendRatingDto(
    val time: Double
)
