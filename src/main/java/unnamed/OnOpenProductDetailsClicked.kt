/*
 * Basket action raised when the user opens a product's details, with its action context.
 */
package unnamed

import app.metro.digital.leto.metro_android.managers.productmanager.model.ProductModel

data class OnOpenProductDetailsClicked(
	val product: ProductModel,
	val item: ProductActionInfo
) : BasketAction
