/*
 * Holds the cards shown for editing, an empty list by default; each item carries its id, PAN text,
 * card type and loading flag.
 */
package unnamed

import ru.cloudpayments.sdk.card.CardType

data class CheckoutEditCardsUiState(
    val cards: List<CardItem> = emptyList(),
) {
    data class CardItem(
        val id: String,
        val cardPan: String,
        val type: CardType,
        val isLoading: Boolean,
    ) {
        override fun toString(): String =
            "CardItem(id=$id, cardPan=$cardPan, type=$type, isLoading=$isLoading)"
    }
}
