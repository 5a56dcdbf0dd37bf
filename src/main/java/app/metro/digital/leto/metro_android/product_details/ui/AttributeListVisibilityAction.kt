/*
 * Reports when the product info block becomes visible or hidden, passing the flag unchanged in an
 * OnProductInfoVisibilityChanged message with false as dispatch's second argument.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class AttributeListVisibilityAction(private val viewModel: ProductDetailsViewModel) : (
    isVisible: Boolean,
) -> Unit {
    override fun invoke(isVisible: Boolean) {
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnProductInfoVisibilityChanged(
                isVisible,
            ), false
        )
    }
}
