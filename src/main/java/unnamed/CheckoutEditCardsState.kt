/*
 * Holds the checkout card-editing screen state: the starting card list, the current cards, and
 * loading card ids.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentMethod

data class CheckoutEditCardsState(
    val initialCardList: List<CheckoutPaymentMethod>,
    val cards: List<CheckoutPaymentMethod>,
    val loadingCardsIds: Set<String>,
)
