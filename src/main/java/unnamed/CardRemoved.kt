/*
 * A CardAction that pairs a card id with a Determinate result.
 */
package unnamed

data class CardRemoved(
    val result: Determinate,
    val cardId: String,
) : CardAction
