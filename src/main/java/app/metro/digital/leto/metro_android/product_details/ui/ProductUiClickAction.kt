/*
 * Turns a tap on a product card into a basket count change. ProductInfoBuilder converts the
 * ProductUi, and the result goes to the basket sub-feature and, as OnChangeProductCount, to the
 * details screen.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2.BasketUserAction
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import unnamed.ProductInfoBuilder
import unnamed.ProductUi

internal class ProductUiClickAction(private val viewModel: ProductDetailsViewModel) : (product: ProductUi) -> Unit {
    override fun invoke(product: ProductUi) {
        val item = ProductInfoBuilder.buildProductInfo(
            product, false
        )
        // buildProductInfo can return null; in that case nothing is dispatched and the tap has no
        // effect.
        item?.let {
            // Uses OnChangeProductCount with image and index set to null, not the
            // OnChangeDetailsProductCount message that the count buttons send.
            viewModel.dispatchAll(
                ProductDetailsMessage.BasketSubMessage(
                    BasketUserAction.ChangeProductCountClicked(
                        productInfo = it,
                        image = null,
                    )
                ), ProductDetailsMessage.ProductDetailsAction.OnChangeProductCount(
                    productInfo = it, image = null, index = null
                )
            )
        }
    }
}
