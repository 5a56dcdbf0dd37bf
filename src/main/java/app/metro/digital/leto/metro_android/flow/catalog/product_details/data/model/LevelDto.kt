package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * One price level: the price from a count on.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's LevelsPrice/LevelsPricesPerUnit, and from PricesDto/PricesPerUnitDto)
 */
data class LevelDto(
    val price: Double?,
    val count: Double?
)
