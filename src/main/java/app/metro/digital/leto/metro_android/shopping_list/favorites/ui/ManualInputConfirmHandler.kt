/*
 * Handles confirmation of the manual quantity input by recomputing the product's quantity through
 * the presenter's calculator. It sends a count change to the product store only when that count
 * actually differs.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.ui

import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.FavoriteProductsPresenter

import unnamed.ProductMsg

internal class ManualInputConfirmHandler(
    private val presenter: FavoriteProductsPresenter,
) : (Int, Double, ProductInfo?) -> Unit {
    override fun invoke(article: Int, quantity: Double, productInfo: ProductInfo?) {
        // A null productInfo means there is no product to update, so the confirmation is dropped.
        if (productInfo == null) return
        val newProductInfo = presenter.quantityCalculator.withQuantity(productInfo, quantity, true)
        // The old count is compared with the calculated newCount. For example, if the count is 3
        // and the new count is 3, no message is sent; if it is 3 and becomes 5,
        // OnChangeProductCountClicked is emitted.
        if (productInfo.count != newProductInfo.newCount) {
            presenter.productStore.engine.messages.onNext(
                ProductMsg.UiAction.OnChangeProductCountClicked(newProductInfo),
            )
        }
    }
}
