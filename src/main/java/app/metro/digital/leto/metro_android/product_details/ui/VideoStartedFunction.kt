package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches a video start to the bound [ProductDetailsViewModel].
 */
internal class VideoStartedFunction(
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
     * The action name is passed through unchanged. Starts are throttled, whereas VideoErrorFunction
     * dispatches errors unthrottled.
     */
    override fun invoke(actionName: String) {
        // The cast throws unless the receiver is a non-null ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnVideoStarted(actionName = actionName),
            throttle = true,
        )
    }
}
