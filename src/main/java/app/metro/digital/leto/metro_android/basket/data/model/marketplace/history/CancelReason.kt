/*
 * Cancellation reason pair; both fields default to "not_specified" when not supplied.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace.history

data class CancelReason(
    val cancel_code: String = "not_specified",
    val payment_option_id: String = "not_specified"
)
