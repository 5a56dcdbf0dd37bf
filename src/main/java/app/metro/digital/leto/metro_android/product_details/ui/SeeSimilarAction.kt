/*
 * Sends the argument-free OnSeeSimilarClick message with true; as a () -> Unit, an instance can be
 * passed wherever a no-argument lambda is expected.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage

internal class SeeSimilarAction(private val viewModel: ProductDetailsViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.dispatch(
            ProductDetailsMessage.ProductDetailsAction.OnSeeSimilarClick,
            true
        )
    }
}
