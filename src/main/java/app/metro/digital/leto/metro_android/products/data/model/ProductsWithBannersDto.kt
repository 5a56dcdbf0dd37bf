/*
 * Groups a list of products with promo banners, a total count and a description, all nullable.
 */
package app.metro.digital.leto.metro_android.products.data.model

import app.metro.digital.leto.metro_android.catalog.data.model.PromoBannerDto

/**
 * Unlike the other fields, hasSpecialPrices is non-null and defaults to false in the constructor.
 */
data class ProductsWithBannersDto(
    val total: Int?,
    val products: List<ProductDto>?,
    val banners: List<PromoBannerDto>?,
    val description: String?,
    val hasSpecialPrices: Boolean = false,
)
