/*
 * Reports the current product image position to the view model bound as receiver, wrapping it in
 * SetProductsImagePosition.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the product image position to the bound [ProductDetailsViewModel].
 */
internal class ProductImagesPositionFunction(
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
), Function1<Int, Unit> {

    override fun invoke(position: Int) {
        val viewModel = receiver as ProductDetailsViewModel
        // The Int goes through with no range check and the dispatch is unthrottled. Each position
        // the caller reports, for example 0 then 1 then 2 during swipes, leads to its own dispatch
        // call.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.SetProductsImagePosition(position),
            throttle = false
        )
    }
}
