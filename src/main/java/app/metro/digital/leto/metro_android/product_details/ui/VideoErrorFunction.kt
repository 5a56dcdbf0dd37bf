package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches a video error to the bound [ProductDetailsViewModel].
 */
internal class VideoErrorFunction(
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
     * No error details come from the caller, so every failure dispatches the same message.
     */
    override fun invoke() {
        val viewModel = receiver as ProductDetailsViewModel
        // Errors are sent unthrottled, unlike video starts.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnVideoError,
            throttle = false,
        )
    }
}
