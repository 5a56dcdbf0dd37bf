/*
 * Immutable snapshot of the products screen: optional promo banners and description, the product
 * list, a first-page flag and an age-limit flag that defaults to false.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.model.Product

data class ProductsViewState(
    val banners: List<PromoBanner>? = null,
    val products: List<Product>,
    val isFirstPage: Boolean,
    val description: String? = null,
    val isAgeLimit: Boolean = false
)
