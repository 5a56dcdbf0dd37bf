/*
 * Lowers a product's quantity by one and sends the rebuilt ProductInfo to the basket sub-feature
 * and the details screen in one dispatchAll call.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2.BasketUserAction
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import unnamed.ProductInfoBuilder

internal class DecreaseCountAction(private val viewModel: ProductDetailsViewModel) : (productInfo: ProductInfo) -> Unit {
    override fun invoke(productInfo: ProductInfo) {
        // No floor is applied in this class: count 3 gives 2, count 1 gives 0, and count 0 gives
        // -1 before ProductInfoBuilder sees it.
        val quantity = productInfo.count - 1
        // False as the third argument matches IncreaseCountAction, while ChangeCountAction passes
        // true.
        val newProductInfo = ProductInfoBuilder.withQuantity(
            item = productInfo,
            quantity = quantity,
            false,
        )
        viewModel.dispatchAll(
            ProductDetailsMessage.BasketSubMessage(
                BasketUserAction.ChangeProductCountClicked(
                    productInfo = newProductInfo,
                    image = null,
                )
            ),
            ProductDetailsMessage.ProductDetailsAction.OnChangeDetailsProductCount(newProductInfo)
        )
    }
}
