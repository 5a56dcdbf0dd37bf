package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the reviews visibility to the bound [ProductDetailsViewModel].
 */
internal class ReviewsVisibilityFunction(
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
), Function1<Boolean, Unit> {

    /**
     * Both true and false are dispatched, and each call sends the flag even if it repeats the
     * previous one.
     */
    override fun invoke(isVisible: Boolean) {
        val viewModel = receiver as ProductDetailsViewModel
        // Visibility is reported unthrottled, unlike the review click callbacks.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnReviewsVisibilityChanged(
                isVisible = isVisible,
            ),
            throttle = false,
        )
    }
}
