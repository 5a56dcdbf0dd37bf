/*
 * Wraps a purchases reply: an integer code, an untyped error, and the list of purchase results.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.received.mastercard.purchases

data class MastercardPurchases(
    val code: Int,
    val error: Any,
    val result: List<Result>
)
