/*
 * Sends BasketUserAction.DisableOrderTopUpModeClicked wrapped in a BasketSubMessage. The request
 * therefore reaches the view model as a basket message rather than as a ProductDetailsAction, and
 * dispatch gets true.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.general_store.basket.tea.BasketCommand2.BasketUserAction
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class DisableOrderTopUpAction(private val viewModel: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(
            ProductDetailsMessage.BasketSubMessage(BasketUserAction.DisableOrderTopUpModeClicked), true
        )
    }
}
