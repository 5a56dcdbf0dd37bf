/*
 * Maps order states to the string resource shown for them, grouped under three sealed parents.
 * Progress steps are Created, Collecting, Collected and Delivering; terminal states are Error and
 * Canceled; the shipped state is Completed.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text
import www.metro.com.R

sealed class OrderUiStatus(val text: Text.StringResourceText) {

    sealed class ProgressStatus(text: Text.StringResourceText) : OrderUiStatus(text)

    data object Created : ProgressStatus(
        Text.StringResourceText(R.string.created)
    )

    data object Collecting : ProgressStatus(
        Text.StringResourceText(R.string.collecting)
    )

    data object Collected : ProgressStatus(
        Text.StringResourceText(R.string.picked_up)
    )

    /**
     * Delivering always shows the in-delivery text and also carries an optional tooltip. The
     * tooltip alone decides equality and hash, so two instances without a tooltip are equal and
     * hash to 0.
     */
    class Delivering(tooltipText: Text.StringResourceText?) :
        ProgressStatus(Text.StringResourceText(R.string.in_delivery)) {
        /**
         * Stored as the wider Text type, though only a string resource text can be passed in.
         */
        val tooltipText: Text? = tooltipText

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Delivering) return false
            if (tooltipText != other.tooltipText) return false
            return true
        }

        override fun hashCode(): Int = tooltipText?.hashCode() ?: 0

        override fun toString(): String = "Delivering(tooltipText=$tooltipText)"
    }

    sealed class TerminalStatus(text: Text.StringResourceText) : OrderUiStatus(text)
    sealed class ShippedStatus(text: Text.StringResourceText) : OrderUiStatus(text)

    data object Completed : ShippedStatus(
        Text.StringResourceText(R.string.order_shipped)
    )

    data object Error : TerminalStatus(
        Text.StringResourceText(R.string.order_status_error)
    )

    data object Canceled : TerminalStatus(
        Text.StringResourceText(R.string.order_canceled)
    )
}
