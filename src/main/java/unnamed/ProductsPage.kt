/*
 * Holds one page of product slots for a strategy; toString prints the label Products instead of
 * ProductsPage.
 */
package unnamed

data class ProductsPage(
    val strategyId: String,
    val fallback: Boolean,
    val name: String?,
    val slots: List<ProductSlot>?,
    val pageNumber: Int?,
    val countPages: Int?
) {
    override fun toString(): String =
        "Products(strategyId=$strategyId, fallback=$fallback, name=$name, slots=$slots, pageNumber=$pageNumber, countPages=$countPages)"
}
