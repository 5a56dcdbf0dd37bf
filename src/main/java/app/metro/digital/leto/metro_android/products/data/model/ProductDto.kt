/*
 * Models one product with images, icons, packing, stocks and attributes; isTarget is its only
 * non-nullable field, so callers must null-check every other value before use.
 */
package app.metro.digital.leto.metro_android.products.data.model

import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.model.AttributeDto

data class ProductDto(
    val slug: String?,
    val images: List<String>?,
    val icons: List<ProductIconDto>?,
    val isTarget: Boolean,
    val healthWarning: Int?,
    val isPickUp: Boolean?,
    val name: String?,
    val id: Int?,
    val article: Int?,
    val packing: PackingDto?,
    val stocks: List<StockDto>?,
    val attributes: List<AttributeDto>?,
    val limitedSaleQty: Int?
)
