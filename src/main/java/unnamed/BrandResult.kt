package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.Product

/**
 * One page of a products search (SearchProducts): the server's total count, the page's products and
 * whether any product found has a special price.
 */
data class BrandResult(
    val productCount: Int,
    val products: List<Product>,
    val hasSpecialPriceProducts: Boolean,
)
