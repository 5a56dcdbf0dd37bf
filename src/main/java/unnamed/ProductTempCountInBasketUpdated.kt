/*
 * Basket action carrying updated temporary count info for a product.
 */
package unnamed

import app.metro.digital.leto.metro_android.new_basket.domain.model.ProductCountInfo

data class ProductTempCountInBasketUpdated(val basketProduct: ProductCountInfo) : BasketAction
