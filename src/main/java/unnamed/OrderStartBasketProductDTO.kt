/*
 * Carries one basket line for order start: article, quantity and prices, plus optional display
 * details such as images and brand.
 */
package unnamed

data class OrderStartBasketProductDTO(
    val article: Int,
    val name: String?,
    val quantity: Int,
    val unitOldPrice: Int?,
    val unitPrice: Int,
    val unitPriceType: String?,
    val unitSize: Double?,
    val unitType: String?,
    val images: List<String>?,
    val slug: String?,
    val brand: String?,
)
