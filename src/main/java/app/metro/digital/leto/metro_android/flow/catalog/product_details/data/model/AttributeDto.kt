package app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model

/**
 * A product attribute as the product queries return it. The mappers fill every field, with zero or
 * empty values where the response has none.
 */
data class AttributeDto(
    val categoryId: Int,
    val displayTitle: Int,
    val id: Int,
    val isList: Int,
    val isMain: Int,
    val isRange: Int,
    val isFilter: Int,
    val name: String,
    val sortOrder: Int,
    val text: String,
    val valueId: String,
    val values: List<String>,
    val slug: String
)
