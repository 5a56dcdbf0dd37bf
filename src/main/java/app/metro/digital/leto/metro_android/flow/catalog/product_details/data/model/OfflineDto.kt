package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * The in-store price.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's Offline/OfflineDto, and from PricesDto/PricesPerUnitDto)
 */
data class OfflineDto(
    val price: Double?,
    val oldPrice: Double?,
    val type: String?
)
