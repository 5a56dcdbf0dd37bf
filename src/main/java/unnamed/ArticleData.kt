package unnamed

/**
 * The GraphQL fragment OrderAlternativeIntervalProductDTO of the basket's full draft: a line offered
 * in another interval (prices in kopecks).
 */
data class ArticleData(
    val article: Int,
    val name: String?,
    val quantity: Int,
    val unitPrice: Int,
    val linePrice: Int,
)
