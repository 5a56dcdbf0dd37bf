package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the promo tooltip click to the bound [ProductDetailsViewModel].
 */
internal class MnPromoTooltipClickedFunction(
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
     * This takes no parameters. Repeated taps each dispatch their own message, and each one
     * is throttled.
     */
    override fun invoke() {
        // The cast throws unless the receiver is a non-null ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnMnPromoTooltipClicked,
            throttle = true,
        )
    }
}
