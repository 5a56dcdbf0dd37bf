/*
 * Models a purchases response: a code, an untyped error and purchase records with amount,
 * cashback, number, time, and apply state for a final and a weekly competition. Its nested Result
 * is not the Result type the view's list takes.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.mastercard

data class Purchases(
    val code: Int,
    val error: Any,
    val result: List<Result>
) {
    data class Result(
        val amount: Double,
        val cashback: Int,
        val final_competition: FinalCompetition,
        val number: String,
        val purchased_at: String,
        val weekly_competition: WeeklyCompetition
    ) {
        data class FinalCompetition(
            val applied_at: String,
            val apply: Boolean,
            val label: String
        )

        data class WeeklyCompetition(
            val applied_at: String,
            val apply: Boolean,
            val label: String
        )
    }
}
