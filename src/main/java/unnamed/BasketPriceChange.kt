package unnamed

/** The GraphQL fragment MetroBasketPriceChangeDTO: how many lines changed price, and the new and old prices (kopecks). */
data class BasketPriceChange(
    val count: Int,
    val newPrice: Int,
    val oldPrice: Int,
)
