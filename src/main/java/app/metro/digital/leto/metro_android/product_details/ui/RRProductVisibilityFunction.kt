/*
 * Forwards a visibility change of an RR product, with its promotion name, to the view model bound
 * as the receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches an RR product visibility change to the bound [ProductDetailsViewModel].
 */
internal class RRProductVisibilityFunction(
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
), Function2<Boolean, String, Unit> {

    /**
     * Arguments come as (Boolean, String), the reverse of the (String, Boolean) shelf callbacks,
     * and both are copied into the message by name.
     */
    override fun invoke(isVisible: Boolean, promotionName: String) {
        val viewModel = receiver as ProductDetailsViewModel
        // Unthrottled, so every visibility flip reaches dispatch.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnRRProductVisibilityChanged(
                isVisible = isVisible,
                promotionName = promotionName
            ),
            throttle = false
        )
    }
}
