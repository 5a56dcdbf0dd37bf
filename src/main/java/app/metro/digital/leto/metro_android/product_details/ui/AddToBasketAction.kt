/*
 * Puts a product in the basket at quantity one. A copy of the given ProductInfo with count 1 goes
 * both to the basket sub-feature and to the details screen, sent together through
 * onThrottleMessages under one string key.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2.BasketUserAction
import app.metro.digital.leto.metro_android.general_store.product.ProductInfo
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class AddToBasketAction(private val viewModel: ProductDetailsViewModel) : (info: ProductInfo) -> Unit {
    override fun invoke(info: ProductInfo) {
        // The caller's info is left untouched; only the copy carries count 1, whatever count the
        // input held.
        val productInfo = info.copy(count = 1, price = info.price)
        // The key is the simple name of OnChangeDetailsProductCount, so every call here builds the
        // same string.
        viewModel.onThrottleMessages(
            ProductDetailsMessage.ProductDetailsAction.OnChangeDetailsProductCount::class.simpleName.toString(),
            ProductDetailsMessage.BasketSubMessage(
                BasketUserAction.ChangeProductCountClicked(
                    productInfo,
                    null,
                )
            ),
            ProductDetailsMessage.ProductDetailsAction.OnChangeDetailsProductCount(productInfo),
        )
    }
}
