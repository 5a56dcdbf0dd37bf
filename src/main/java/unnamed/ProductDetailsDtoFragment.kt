/*
 * Holds the read-only shape of a product's details as nested data classes, with no behaviour
 * beyond what Kotlin generates for data classes (equality, hashCode, copy, toString). The product
 * points to its category, attributes, icons, certificates, multicard and stocks. Each stock
 * carries two separate price structures, one plain and one per unit, and each of those has its own
 * offline and tiered level prices. Almost every property is nullable, so callers must handle a
 * null list apart from an empty one.
 */
package unnamed

/**
 * name is the only non-null top-level property, so a product cannot be built without it.
 */
data class ProductDetailsDtoFragment(
    val id: Int?,
    val main_article: Int?,
    val category: Category?,
    val categoryItem: List<CategoryItem>?,
    val name: String,
    val description: String?,
    val images: List<String>?,
    val article: Int?,
    val limited_sale_qty: Int?,
    val stocks: List<Stock>?,
    val newStatus: Boolean?,
    val packing: Packing?,
    val healthWarning: Int?,
    val isPickUp: Boolean?,
    val videos: Videos?,
    val slug: String?,
    val attributes: List<Attribute>?,
    val icons: List<Icon>?,
    val multicard: Multicard?,
    val certificates: List<Certificate>?,

) {
    data class Certificate(
        val id: String?,
        val doc_number: String?,
        val doc_entry: String?,
        val required_certification: Boolean?,
        val disclaimer: String?,
    )

    data class Category(
        val id: Int?,
        val name: String?,
        val slug: String?,
        val parentId: Int?,
    )

    data class CategoryItem(
        val id: Int?,
        val name: String?,
        val parentId: Int?,
    )

    data class Videos(
        val details: List<String>?,
        val main: List<String>?,
        val special: List<String>?,
    )

    data class Packing(
        val size: Double?,
        val type: String?,
    )

    /**
     * Unlike the other nested types, both properties here are non-null, so an Actions value always
     * carries a type name and a fragment state.
     */
    data class Actions(
        val __typename: String,
        val actionsFragment: ActionsFragmentState
    )

    data class Stock(
        val actions: Actions?,
        val prices: Prices?,
        val text: String?,
        val value: Double?,
        val isEshopAvailability: Boolean?,
        val pricesPerUnit: PricesPerUnit?,
    )

    /**
     * The offline part here is OfflineDto, which adds an offlinePromo flag that the Offline type
     * inside Prices lacks.
     */
    data class PricesPerUnit(
        val price: Double?,
        val oldPrice: Double?,
        val levelsPricesPerUnit: List<LevelsPricesPerUnit>?,
        val onlineLevels: List<OnlineLevel>?,
        val offlineDto: OfflineDto?,
        val isPromo: Boolean?,
        val discount: Int?,
    )

    data class Prices(
        val price: Double?,
        val levelsPrices: List<LevelsPrice>?,
        val offline: Offline?,
        val isPromo: Boolean?,
        val oldPrice: Double?,
        val discount: Int?,
        val startDate: String?,
        val endDate: String?,
    )

    /**
     * This has the same fields as LevelsPrice, but data class equality also checks the type, so a
     * value of one never equals a value of the other.
     */
    data class LevelsPricesPerUnit(
        val price: Double?,
        val count: Double?,
    )

    data class Offline(
        val price: Double?,
        val oldPrice: Double?,
    )

    data class OfflineDto(
        val price: Double?,
        val oldPrice: Double?,
        val offlinePromo: Boolean?,
    )

    data class LevelsPrice(
        val price: Double?,
        val count: Double?,
    )

    /**
     * discount is a Double here, while Prices and PricesPerUnit keep discount as an Int.
     */
    data class OnlineLevel(
        val count: Double?,
        val price: Double?,
        val discount: Double?,
    )

    data class Icon(
        val id: Int?,
        val captionSettings: List<CaptionSetting>?,
        val sort: Int?,
        val description: String?,
        val imagePng: String?,
        val badgeBgColors: List<String>?,
        val rknIcon: Boolean?,
        val type: String?,
    )

    data class Attribute(
        val id: Int?,
        val isFilter: Int?,
        val name: String?,
        val values: List<Value>?,
    )

    data class CaptionSetting(
        val text: String?,
        val colors: List<String>?,
    )

    data class Value(
        val text: String?,
        val slug: String?,
    )

    /**
     * Unlike Value, every field is non-null, and it adds the available and selected flags used by
     * the multicard characteristics.
     */
    data class Value1(
        val available: Boolean,
        val selected: Boolean,
        val slug: String,
        val text: String,
    )

    data class Characteristic(
        val id: Int,
        val label: String,
        val values: List<Value1>,
    )

    /**
     * Both fields are non-null, but characteristics may still be an empty list.
     */
    data class Multicard(
        val multiCardId: Int,
        val characteristics: List<Characteristic>
    )
}
