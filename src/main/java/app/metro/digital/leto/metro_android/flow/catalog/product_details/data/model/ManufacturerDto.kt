package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A product's manufacturer.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's Manufacturer, and from ProductDetailsDto.manufacturer)
 */
data class ManufacturerDto(
    val id: Int?,
    val name: String?,
    val image: String?
)
