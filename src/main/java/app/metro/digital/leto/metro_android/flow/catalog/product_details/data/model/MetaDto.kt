package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A product page's meta data.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's Meta, and from ProductDetailsDto.meta)
 */
data class MetaDto(
    val title: String?,
    val keywords: String?,
    val description: String?
)
