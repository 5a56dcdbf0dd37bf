/*
 * Holds a purchase's final-competition entry; of its fields, only the apply flag can be changed.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases

data class FinalCompetition(
    val applied_at: String,
    var apply: Boolean,
    val label: String
)
