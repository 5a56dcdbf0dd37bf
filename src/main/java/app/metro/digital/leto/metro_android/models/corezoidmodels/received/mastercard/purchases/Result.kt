/*
 * Describes one purchase: amount, integer cashback, number and purchase time as a string, plus its
 * final and weekly competition entries.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases

data class Result(
    val amount: Double,
    val cashback: Int,
    val final_competition: FinalCompetition,
    val number: String,
    val purchased_at: String,
    val weekly_competition: WeeklyCompetition
)
