/*
 * Reports a shopping-list change for the product. The count and price are converted and wrapped in
 * ShoppingListProductInfo, then sent with the new status as two messages under one key to
 * onThrottleMessages. The details screen gets OnShoppingListInteraction with the status alone; the
 * shopping-lists sub-feature gets both the product info and the status.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent.ShoppingListInteraction
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ProductShoppingListStatus
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo
import unnamed.TriFunction

internal class ShoppingListStatusAction(private val viewModel: ProductDetailsViewModel) : TriFunction<Number, Number, ProductShoppingListStatus, Unit> {
    override fun invoke(
        count: Number,
        price: Number,
        status: ProductShoppingListStatus,
    ) {
        // Count is truncated to Int and price widened to Double, e.g. 2.0 and 99 become 2 and
        // 99.0.
        val countProduct = count.toInt()
        val priceProduct = price.toDouble()
        val productInfo = ShoppingListProductInfo(countProduct, priceProduct)
        // The key appends the count to the class name, e.g. count 3 gives
        // OnShoppingListInteraction3, so calls with different counts get different keys.
        viewModel.onThrottleMessages(
            ProductDetailsMessage.ProductDetailsAction.OnShoppingListInteraction::class.simpleName.toString() + countProduct,
            ProductDetailsMessage.ProductDetailsAction.OnShoppingListInteraction(status),
            ProductDetailsMessage.ShoppingListsSubMessage(
                ShoppingListInteraction.OnShoppingListInteraction(
                    productInfo,
                    status,
                ),
            ),
        )
    }
}
