package unnamed

/**
 * Every field is nullable, so a key missing from the payload leaves null. The "subsys" key fills
 * article, not a field named subsys.
 */
data class PrizeItemDto(
    @field:JsonName("item_code") val itemCode: String?,
    @field:JsonName("promocode") val promocode: String?,
    @field:JsonName("is_active") val isActive: Boolean?,
    @field:JsonName("available_for_purchase") val isAvailableForPurchase: Boolean?,
    @field:JsonName("barcode_image") val barcodeImage: String?,
    @field:JsonName("image") val image: String?,
    @field:JsonName("item_desc") val itemDesc: String?,
    @field:JsonName("price_gsp") val priceGsp: Int?,
    @field:JsonName("additional") val additional: String?,
    @field:JsonName("base_price_gps") val basePriceGps: Int?,
    @field:JsonName("points_price") val pointsPrice: Int?,
    @field:JsonName("result") val result: String?,
    @field:JsonName("subsys") val article: Int?,
)
