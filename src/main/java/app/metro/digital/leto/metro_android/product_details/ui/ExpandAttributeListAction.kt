/*
 * Forwards a tap on the attribute list's expand control as OnExpandAttributeListClick, carrying
 * the text the caller supplies and passing true to dispatch.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class ExpandAttributeListAction(private val viewModel: ProductDetailsViewModel) : (text: String) -> Unit {
    override fun invoke(text: String) {
        viewModel.dispatch(ProductDetailsMessage.ProductDetailsAction.OnExpandAttributeListClick(text), true)
    }
}
