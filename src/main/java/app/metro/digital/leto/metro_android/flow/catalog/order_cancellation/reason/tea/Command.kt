/*
 * Commands the store hands out. ConfirmCancellation carries the order, the chosen reason code and
 * an optional comment; Dismiss carries nothing.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea

sealed interface Command {

    data class ConfirmCancellation(
        val orderId: String,
        val selectedReasonCode: String,
        val comment: String?,
    ) : Command

    object Dismiss : Command
}
