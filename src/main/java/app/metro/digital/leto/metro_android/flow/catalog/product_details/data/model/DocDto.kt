package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A document attached to a product card: its name and file address.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's Doc, and from ProductDetailsDto.docs)
 */
data class DocDto(
    val name: String?,
    val source: String?
)
