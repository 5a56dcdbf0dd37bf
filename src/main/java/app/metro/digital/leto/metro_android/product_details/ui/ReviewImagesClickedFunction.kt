/*
 * Wraps a no-argument callback that forwards a review images click to the view model bound as the
 * receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the review images click to the bound [ProductDetailsViewModel].
 */
internal class ReviewImagesClickedFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function0<Unit> {

    override fun invoke() {
        val viewModel = receiver as ProductDetailsViewModel
        // Passes throttle = true, like the other click callbacks, and carries no data, so every
        // call sends the same OnReviewImagesClicked action.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnReviewImagesClicked,
            throttle = true,
        )
    }
}
