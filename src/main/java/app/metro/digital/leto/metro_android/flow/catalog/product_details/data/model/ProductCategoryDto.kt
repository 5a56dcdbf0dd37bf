package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A category a product belongs to.
 * (declared nowhere; written from ProductDetailDtoMapper, which fills it from SearchBySlugQuery's Category, and from ProductDetailsDto.category/categories)
 */
data class ProductCategoryDto(
    val id: Int?,
    val name: String?,
    val slug: String?,
    val parentId: Int?,
    val startDate: String?,
    val endDate: String?
)
