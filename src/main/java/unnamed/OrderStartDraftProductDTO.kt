/*
 * Describes one product line in a basket draft: article, quantity, unit and line prices, discount,
 * and optional descriptive fields and images.
 */
package unnamed

data class OrderStartDraftProductDTO(
    val article: Int,
    val name: String?,
    val quantity: Int,
    val unitOldPrice: Int?,
    val unitPrice: Int,
    val unitPriceType: String?,
    val unitSize: Double?,
    val unitType: String?,
    val images: List<String>?,
    val linePrice: Int,
    val slug: String?,
    val lineDiscount: Int,
    val brand: String?,
    val category: String?
) : BasketDraftModel
