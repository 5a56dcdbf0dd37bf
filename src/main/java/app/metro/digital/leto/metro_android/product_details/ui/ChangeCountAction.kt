/*
 * Sets a product's quantity to an exact value from the UI. The number is widened to Double,
 * ProductInfoBuilder builds an updated ProductInfo, and the result goes to both the basket
 * sub-feature and the details screen.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2.BasketUserAction
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import unnamed.ProductInfoBuilder

internal class ChangeCountAction(private val viewModel: ProductDetailsViewModel) : (quantity: Number, productInfo: ProductInfo) -> Unit{
    override fun invoke(
        quantity: Number,
        productInfo: ProductInfo,
    ) {
        val quantity2 = quantity.toDouble()
        // True as the third argument differs from IncreaseCountAction and DecreaseCountAction,
        // which pass false.
        val item = ProductInfoBuilder.withQuantity(
            item = productInfo,
            quantity = quantity2,
            true,
        )
        // Both messages carry the same built item rather than the original productInfo, with the
        // basket message listed first.
        viewModel.dispatchAll(
            ProductDetailsMessage.BasketSubMessage(
                BasketUserAction.ChangeProductCountClicked(
                    productInfo = item,
                    image = null,
                )
            ), ProductDetailsMessage.ProductDetailsAction.OnChangeDetailsProductCount(item)
        )
    }
}
