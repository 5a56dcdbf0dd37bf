/*
 * Card action raised when removal of a listed checkout card is requested.
 */
package unnamed

data class OnRemoveCardClick(
    val card: CheckoutEditCardsUiState.CardItem,
) : CardAction
