/*
 * Forwards a tap on the description's expand control as OnExpandDescriptionClick with the caller's
 * text; unlike the attribute-list version, it passes false to dispatch.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class ExpandDescriptionAction(private val viewModel: ProductDetailsViewModel) : (text: String) -> Unit {
    override fun invoke(text: String) {
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnExpandDescriptionClick(text), false,
        )
    }
}
