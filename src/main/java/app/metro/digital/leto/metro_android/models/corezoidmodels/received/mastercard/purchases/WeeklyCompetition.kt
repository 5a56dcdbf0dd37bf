/*
 * Holds a purchase's weekly-competition entry, shaped like the final one; only the apply flag can
 * be changed.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases

data class WeeklyCompetition(
    val applied_at: String,
    var apply: Boolean,
    val label: String
)
