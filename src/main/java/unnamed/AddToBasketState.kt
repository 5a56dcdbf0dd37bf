/*
 * Immutable state for adding products to the basket. By default it has no products, images still
 * loading, MERGE mode and no loading flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.model.AddToBasketType

data class AddToBasketState(
  val products: List<ProductCountInfo> = emptyList(),
  val productImages: Resource<ProductImages> = Resource.Loading(),
  val addToBasketType: AddToBasketType = AddToBasketType.MERGE,
  val isLoading: Boolean = false
)
