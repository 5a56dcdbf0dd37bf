package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the "see more recommendations" click to the bound [ProductDetailsViewModel].
 */
internal class SeeMoreRecommendationsFunction(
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

    /**
     * There are no arguments, so every click dispatches the same parameterless message.
     */
    override fun invoke() {
        val viewModel = receiver as ProductDetailsViewModel
        // Unlike the visibility callbacks, this click is throttled.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnSeeMoreRecommendationsClick,
            throttle = true
        )
    }
}
