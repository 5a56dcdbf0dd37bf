/*
 * Card action carrying one checkout payment method, printed by toString as OnRemoveCardConfirmed.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod

data class RemoveCardConfirmed(
    val card: CheckoutPaymentMethod,
) : CardAction {
    override fun toString(): String = "OnRemoveCardConfirmed(card=$card)"
}
