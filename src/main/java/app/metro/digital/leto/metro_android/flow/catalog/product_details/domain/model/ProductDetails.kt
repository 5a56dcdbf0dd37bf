package app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model

import app.metro.digital.leto.metro_android.product_details.domain.model.ProductCategory
import app.metro.digital.leto.metro_android.products.domain.model.Packing

/**
 * One product as the product card shows it: its texts, pictures, attributes, stocks with their
 * prices, packing, breadcrumb tags and icons. Only the first stock drives the shown price.
 */
data class ProductDetails(
    val article: Int,
    val slug: String?,
    val name: String?,
    val description: String?,
    val images: List<String>,
    val attributes: List<Attribute>,
    val stocks: List<Stock>,
    val packing: Packing,
    val embeds: List<Embed>,
    val tags: List<ProductCategory>,
    val rating: Float?,
    val isPickUp: Boolean,
    val isRedOldPrice: Boolean,
    val limitedSaleQty: Double?,
    val icons: List<ProductIcon>,
    val listBadge: List<ProductIcon>,
    val cashbackIcon: ProductIcon?,
    val discountIcon: ProductIcon?,
    /** Set once the chosen count reaches [limitedSaleQty]; the plus button is then disabled. */
    val isLimitSaleReached: Boolean = false,
)
