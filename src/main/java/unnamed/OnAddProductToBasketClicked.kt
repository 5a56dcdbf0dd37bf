package unnamed

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo

/**
 * Basket action that pairs a product with an item list name string.
 */
data class OnAddProductToBasketClicked(
    val productInfo: ProductInfo,
    val itemListName: String
) : BasketAction
