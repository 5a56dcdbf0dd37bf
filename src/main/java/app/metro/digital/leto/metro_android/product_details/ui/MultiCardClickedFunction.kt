package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the multi card click to the bound [ProductDetailsViewModel].
 */
internal class MultiCardClickedFunction(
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
     * This is a parameterless click. Every call dispatches the same message, throttled.
     */
    override fun invoke() {
        // The cast throws unless the receiver is a ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnMultiCardClicked,
            throttle = true,
        )
    }
}
