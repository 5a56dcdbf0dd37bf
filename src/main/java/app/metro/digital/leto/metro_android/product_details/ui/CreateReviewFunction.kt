/*
 * Sends a create-review click, along with the button text it received, to the view model bound as
 * the receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the "create review" click to the bound [ProductDetailsViewModel].
 */
internal class CreateReviewFunction(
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

    override fun invoke(buttonText: String) {
        // The bound receiver is cast on each call, so it must have been a ProductDetailsViewModel
        // when the reference was built.
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnCreateReviewClicked(buttonText = buttonText),
            throttle = true,
        )
    }
}
