package unnamed

/**
 * Any field may be absent; when the object is built without isPermanent, it is true.
 */
data class CatalogItemDto(
    @JsonName("item_code")
    val itemCode: String?,
    @JsonName("price_gsp")
    val priceGsp: Int?,
    @JsonName("points_price")
    val pointsPrice: Int?,
    @JsonName("is_permanent")
    val isPermanent: Boolean? = true
)
