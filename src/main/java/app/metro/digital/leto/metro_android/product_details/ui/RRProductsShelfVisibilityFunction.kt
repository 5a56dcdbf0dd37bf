/*
 * Forwards the RR products shelf's visibility flag to the view model bound as the receiver of this
 * function reference, with one unthrottled dispatch per call.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the RR products shelf visibility to the bound [ProductDetailsViewModel].
 */
internal class RRProductsShelfVisibilityFunction(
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

    override fun invoke(isVisible: Boolean) {
        // The receiver is cast back on every call and must be the ProductDetailsViewModel given at
        // construction.
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnRRProductsShelfVisibilityChanged(isVisible),
            throttle = false
        )
    }
}
