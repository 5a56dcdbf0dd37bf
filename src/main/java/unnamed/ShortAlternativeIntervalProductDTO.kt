package unnamed

/** The GraphQL fragment ShortAlternativeIntervalProductDTO: a basket line offered in another interval (prices in kopecks). */
data class ShortAlternativeIntervalProductDTO(
    val article: Int,
    val quantity: Int,
    val unitPrice: Int,
    val linePrice: Int,
)
