package unnamed

/**
 * Only itemsList is non-nullable; every other field may be null.
 */
data class CatalogItemsDto(
    @rr9("item_desc") val itemDesc: String?,
    @rr9("image") val image: String?,
    @rr9("additional") val additional: String?,
    @rr9("base_price_gps") val basePriceGps: Int?,
    @rr9("available_for_purchase") val isAvailableForPurchase: Boolean?,
    @rr9("items_list") val itemsList: List<CatalogItemDto>,
    @rr9("subsys") val article: Int?,
)
