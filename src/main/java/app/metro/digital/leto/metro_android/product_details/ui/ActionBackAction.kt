/*
 * Sends the ActionBack message to the view model; being a () -> Unit, an instance can be passed
 * wherever a plain no-argument lambda is expected.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class ActionBackAction(private val viewModel: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(ProductDetailsMessage.ProductDetailsAction.ActionBack, true)
    }
}
