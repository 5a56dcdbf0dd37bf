package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the "availability in TC" click to the bound [ProductDetailsViewModel].
 */
internal class AvailabilityInTCClickFunction(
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
     * Nothing is taken from the caller. Each click dispatches one message throttled.
     */
    override fun invoke() {
        // The cast throws if the receiver is null or not a ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnAvailabilityInTCClick,
            throttle = true
        )
    }
}
