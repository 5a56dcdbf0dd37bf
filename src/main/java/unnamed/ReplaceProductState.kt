/*
 * Immutable state for replacing one basket product: the product being replaced and an optional
 * replacement, the category and activity flags, loaded products and basket counts as resources,
 * and paging data of offset, end and loading flags.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.products.domain.model.Product

data class ReplaceProductState(
    val productToReplace: ProductCountInfo,
    val replacement: ProductCountInfo?,
    val categorySlug: String,
    val isScreenActive: Boolean,
    val isOrderTopUpActive: Boolean,
    val products: Resource2<List<Product>>,
    val productsCountInfo: Resource2<Optional<BasketResponse>>,
    val isExpanded: Boolean,
    val offset: Int,
    val isPaginationEnded: Boolean,
    val isLoadingNextPage: Boolean
)
