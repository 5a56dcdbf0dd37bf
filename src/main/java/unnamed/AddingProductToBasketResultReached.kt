/*
 * Basket action carrying the resource-wrapped product counts returned after adding.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

internal data class AddingProductToBasketResultReached(
    val response: Resource<List<ProductCountInfo>>
) : BasketAction
