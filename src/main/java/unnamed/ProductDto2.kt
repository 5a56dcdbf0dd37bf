/*
 * Carries a product's fields. Only isTarget, name, packing and categoryName are required; every
 * other field may be null.
 */
package unnamed

import app.metro.digital.leto.metro_android.products.data.model.PackingDto

data class ProductDto(
    val slug: String?,
    val images: List<String>?,
    val isTarget: Boolean,
    val healthWarning: Int?,
    val name: String,
    val id: Int?,
    val article: Int?,
    val packing: PackingDto,
    val stocks: List<PriceDto>?,
    val attributes: List<AttributeDto>?,
    val limitedSaleQty: Int?,
    val nameHighlight: String?,
    val rating: Double?,
    val isNew: Boolean?,
    val categoryName: String,
)
