/*
 * Immutable data class holding an active flag and two dates kept as strings.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain.model

data class MetropolisModel(
    val isActive: Boolean,
    val dateFrom: String,
    val dateTo: String
)
