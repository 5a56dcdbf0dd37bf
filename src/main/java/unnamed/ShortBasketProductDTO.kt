package unnamed

/** The GraphQL fragment ShortBasketProductDTO: a basket line that can be ordered (prices in kopecks). */
data class ShortBasketProductDTO(
    val article: Int,
    val quantity: Int,
    val unitPrice: Int,
    val linePrice: Int,
)
