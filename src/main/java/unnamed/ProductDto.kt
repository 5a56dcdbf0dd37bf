/*
 * Holds one product record as a tree of immutable data classes. The product carries packing,
 * category, attributes, icons and a list of stocks, and each stock nests its actions, prices and
 * per-unit prices, the latter with online price levels. Every field except name is nullable, and
 * list elements are nullable too, so readers must check for absent values at every level.
 */
package unnamed

/**
 * Implementing ApiResponse.Data lets a product be used wherever that interface is expected.
 */
data class ProductDto(
    val isTarget: Boolean?,
    val slug: String?,
    val mainArticle: Int?,
    val images: List<String?>?,
    val icons: List<Icon?>?,
    val healthWarning: Int?,
    val isPickUp: Boolean?,
    val rating: Double?,
    val name: String,
    val id: Int?,
    val article: Int?,
    val limitedSaleQty: Int?,
    val nameHighlight: String?,
    val packing: Packing?,
    val stocks: List<Stock?>?,
    val attributes: List<Attribute?>?,
    val category: Category?
) : ApiResponse.Data {

    /**
     * Unlike the other nested types here, both fields are non-null.
     */
    data class Actions(
        val __typename: String,
        val actionsFragment: ActionsFragment
    )

    data class Attribute(
        val id: Int?,
        val values: List<Value?>?
    )

    data class CaptionSetting(
        val text: String?,
        val colors: List<String?>?
    )

    data class Category(
        val name: String?
    )

    data class Icon(
        val id: Int?,
        val type: String?,
        val captionSettings: List<CaptionSetting?>?,
        val sort: Int?,
        val imagePng: String?,
        val badgeBgColors: List<String?>?,
        val rknIcon: Boolean?,
        val description: String?
    )

    data class OnlineLevel(
        val count: Double?,
        val price: Double?,
        val discount: Double?
    )

    data class Packing(
        val size: Double?,
        val type: String?
    )

    data class Prices(
        val price: Double?,
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?
    )

    /**
     * Matches Prices field for field and adds the list of onlineLevels.
     */
    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val discount: Int?,
        val isPromo: Boolean?,
        val onlineLevels: List<OnlineLevel?>?
    )

    /**
     * One element of the product's stocks list, pairing its value and availability flag with
     * actions and both price views.
     */
    data class Stock(
        val value: Double?,
        val isEshopAvailability: Boolean?,
        val actions: Actions?,
        val prices: Prices?,
        val pricesPerUnit: PricesPerUnit?
    )

    data class Value(
        val text: String?
    )
}
