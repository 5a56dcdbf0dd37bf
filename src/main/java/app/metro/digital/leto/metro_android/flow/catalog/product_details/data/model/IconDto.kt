package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * An icon shown with a stock.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's IconsStock, and from StockDto.icons)
 */
data class IconDto(
    val caption: String?,
    val description: String?,
    val image: String?
)
