package app.metro.digital.leto.metro_android.product_details.domain.model

import app.metro.digital.leto.metro_android.products.domain.model.Packing

/**
 * One product as the product card shows it, read from the GraphQL fragment ProductDetailsDtoFragment:
 * its texts and pictures, the category and the categories above it, attributes, stocks with their
 * prices, packing, icons, video, the multi-card it belongs to and its certificates. Only the first
 * stock drives the shown price.
 */
data class ProductDetails(
    val id: Int,
    val article: Int,
    val mainArticle: Int?,
    val slug: String?,
    val name: String?,
    val description: String?,
    val images: List<String>,
    val category: ProductCategory,
    val categories: List<ProductCategory>,
    val attributes: List<Attribute>,
    val stocks: List<Stock>,
    val packing: Packing,
    val isNew: Boolean,
    val healthWarning: Int?,
    val isPickUp: Boolean,
    val limitedSaleQty: Double?,
    val icons: List<ProductIcon>,
    val detailsVideo: ProductVideo?,
    val multiCard: MultiCard?,
    val certificates: List<ProductCertificate>,
)
