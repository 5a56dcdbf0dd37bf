/*
 * Opens the image slider at a tapped index by sending OpenImagesSliderClick with true.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class OpenImagesSliderAction(private val viewModel: ProductDetailsViewModel) : (imageIndex: Number) -> Unit {
    override fun invoke(imageIndex: Number) {
        // toInt truncates a fractional Number toward zero, so both 2.0 and 2.7 give index 2.
        val second = imageIndex.toInt()
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OpenImagesSliderClick(second),
            true
        )
    }
}
