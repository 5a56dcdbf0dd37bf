/*
 * Wraps a no-argument callback that forwards a notify-on-arrival click to the view model bound as
 * the receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the "notify on arrival" click to the bound [ProductDetailsViewModel].
 */
internal class NotifyArrivalClickFunction(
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
        // The cast back from Any? throws if the receiver given to the constructor is anything
        // other than a ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnNotifyArrivalClick,
            throttle = true,
        )
    }
}
