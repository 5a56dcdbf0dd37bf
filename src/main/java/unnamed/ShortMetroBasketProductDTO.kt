package unnamed

/** The GraphQL fragment ShortMetroBasketProductDTO: a basket line that can't be ordered as it is (prices in kopecks). */
data class ShortMetroBasketProductDTO(
    val article: Int,
    val quantity: Int,
    val unitPrice: Int,
    val linePrice: Int,
)
