package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A stock's prices, with its price levels and offline price.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's Prices, and from StockDto.prices)
 */
data class PricesDto(
    val price: Double?,
    val oldPrice: Double?,
    val source: String?,
    val levelsPrices: List<LevelDto>?,
    val offline: OfflineDto?,
    val isPromo: Boolean?,
    val discount: Int?,
    val startDate: String?,
    val endDate: String?
)
