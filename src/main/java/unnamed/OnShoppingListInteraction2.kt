/*
 * Basket action pairing a product model with an item list name.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class OnShoppingListInteraction(
    val product: ProductModel,
    val itemListName: String
) : BasketAction
