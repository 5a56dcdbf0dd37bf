package unnamed

import app.metro.digital.leto.metro_android.products.domain.model.Product

/**
 * The first page of a search with its sub-categories (SearchProductsWithSubCategories): products,
 * the server's total, the categories of the products found, the brand's name (a brand listing) and
 * whether any product found has a special price.
 */
data class SearchResult(
    val products: List<Product>,
    val productCount: Int?,
    val subCategories: List<SubCategory>,
    val brandName: String?,
    val hasSpecialPriceProducts: Boolean,
)
