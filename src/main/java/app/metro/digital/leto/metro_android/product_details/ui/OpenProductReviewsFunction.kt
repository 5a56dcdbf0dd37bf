package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the "open product reviews" click to the bound [ProductDetailsViewModel].
 */
internal class OpenProductReviewsFunction(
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
), Function1<String, Unit> {

    /**
     * The button text is forwarded verbatim. It is not checked for being empty.
     */
    override fun invoke(buttonText: String) {
        val viewModel = receiver as ProductDetailsViewModel
        // Opening the reviews is dispatched throttled.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OpenProductReviewsClick(buttonText = buttonText),
            throttle = true
        )
    }
}
