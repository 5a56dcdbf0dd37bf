/*
 * Sends the argument-free OnShareProductClicked message with true as the second argument; the
 * instance holds no state beyond its view model reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class ShareProductAction(private val viewModel: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnShareProductClicked,
            true
        )
    }
}
