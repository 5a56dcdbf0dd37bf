/*
 * Holds one recommended product as nested immutable data classes. The product carries packing,
 * attributes with their text and slug values, and stocks. Each stock bundles actions, eshop
 * availability, prices, and per-unit prices that hold a list of online levels. Almost every field
 * is nullable.
 */
package unnamed

data class RecommendationProductDTO(
    val id: Int?,
    val categoryId: Int?,
    val article: Int?,
    val name: String,
    val slug: String?,
    val nameHighlight: String?,
    val images: List<String>?,
    val isTarget: Boolean?,
    val rating: Double?,
    val packing: Packing?,
    val healthWarning: Int?,
    val stocks: List<Stock>?,
    val attributes: List<Attribute>?,
    val newStatus: Boolean?,
    val limitedSaleQty: Int?
) {

    data class Actions(
        val __typename: String,
        val actionsFragment: ActionsFragmentState
    )

    data class Attribute(
        val id: Int?,
        val values: List<Value>?
    )

    data class OnlineLevel(
        val count: Double?,
        val price: Double?,
        val discount: Double?
    )

    data class Packing(
        val type: String?,
        val size: Double?
    )

    data class Prices(
        val price: Double?,
        val discount: Int?,
        val oldPrice: Double?,
        val isPromo: Boolean?
    )

    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val isPromo: Boolean?,
        val discount: Int?,
        val onlineLevels: List<OnlineLevel>?
    )

    /**
     * Prices and per-unit prices are separate optional objects, so a stock may carry either, both
     * or neither.
     */
    data class Stock(
        val actions: Actions?,
        val eshopAvailability: Boolean?,
        val prices: Prices?,
        val pricesPerUnit: PricesPerUnit?
    )

    data class Value(
        val text: String?,
        val slug: String?
    )
}
