/*
 * Models the rows of a product screen as banners, a product or a description, so one list can hold
 * all three kinds.
 */
package app.metro.digital.leto.metro_android.products.presentation

import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import app.metro.digital.leto.metro_android.products.domain.model.Product

sealed class ProductsContentItem {

    data class Banners(val banners: List<PromoBanner>) : ProductsContentItem()

    data class ProductItem(val product: Product) : ProductsContentItem()

    data class Description(val description: String?, val isExpanded: Boolean = false) : ProductsContentItem()
}
