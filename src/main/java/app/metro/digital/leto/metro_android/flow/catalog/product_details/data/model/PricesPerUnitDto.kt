package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A stock's prices per unit, with their price levels and offline price.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's PricesPerUnit, and from StockDto.pricesPerUnit)
 */
data class PricesPerUnitDto(
    val price: Double?,
    val oldPrice: Double?,
    val source: String?,
    val levelsPricesPerUnit: List<LevelDto>?,
    val offline: OfflineDto?,
    val isPromo: Boolean?,
    val discount: Int?
)
