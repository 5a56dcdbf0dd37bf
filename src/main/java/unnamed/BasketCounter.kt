/*
 * Holds one basket item's count, display strings, optional total price and whether increment and
 * decrement are enabled.
 */
package unnamed

data class BasketCounter(
    val count: Int,
    val quantity: String,
    val quantityWithPackingType: String,
    val totalPrice: String?,
    val isIncrementEnabled: Boolean,
    val isDecrementEnabled: Boolean,
)
