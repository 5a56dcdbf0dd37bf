/*
 * Pairs a product with the screen and function names it is wish-listed from.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class ProductToWishList(
    val product: ProductModel,
    val itemScreenType: String,
    val itemScreenName: String,
    val itemFunctionalType: String,
    val itemFunctionalName: String
)
