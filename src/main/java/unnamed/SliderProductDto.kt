/*
 * Describes a product shown in a slider as a tree of nested data classes. Most fields are
 * nullable, while id and article are required Ints. Stocks carry actions and prices, attributes
 * carry values, and icons carry caption settings.
 */
package unnamed

data class SliderProductDto(
    val id: Int,
    val categoryId: Int?,
    val article: Int,
    val name: String?,
    val slug: String?,
    val nameHighlight: String?,
    val healthWarning: Int?,
    val images: List<String>?,
    val isTarget: Boolean?,
    val rating: Double?,
    val packing: Packing?,
    val stocks: List<Stock>?,
    val attributes: List<Attribute>?,
    val icons: List<Icon>?,
    val limitedSaleQty: Int?
) : BasketDraftModel {

    data class Packing(
        val type: String?,
        val size: Double?
    )

    data class Stock(
        val actions: Actions?,
        val eshopAvailability: Boolean?,
        val prices: Prices?,
        val pricesPerUnit: PricesPerUnit?,
    )

    /**
     * Unlike the other nested types, both fields here are non-null, so an Actions object always
     * has a type name and a fragment state.
     */
    data class Actions(
        val __typename: String,
        val actionsFragment: ActionsFragmentState,
    )

    data class Prices(
        val price: Double?,
        val discount: Int?,
        val oldPrice: Double?,
    )

    /**
     * Per-unit pricing with optional online levels. Note that discount here is an Int, while
     * OnlineLevel uses a Double for it.
     */
    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val isPromo: Boolean?,
        val discount: Int?,
        val onlineLevels: List<OnlineLevel>?,
    )

    /**
     * count and price are both Doubles, so a level can hold a fractional quantity.
     */
    data class OnlineLevel(
        val count: Double?,
        val price: Double?,
        val discount: Double?
    )

    data class Attribute(
        val id: Int?,
        val isFilter: Int?,
        val name: String?,
        val values: List<Value>?
    )

    data class Value(
        val text: String?,
        val slug: String?
    )

    /**
     * Colors and the image are kept as plain strings, and nothing here checks their format.
     */
    data class Icon(
        val id: Int?,
        val captionSettings: List<CaptionSetting>?,
        val sort: Int?,
        val description: String?,
        val imagePng: String?,
        val badgeBgColors: List<String>?,
        val rknIcon: Boolean?,
        val type: String?
    )

    data class CaptionSetting(
        val text: String?,
        val colors: List<String>?
    )
}
