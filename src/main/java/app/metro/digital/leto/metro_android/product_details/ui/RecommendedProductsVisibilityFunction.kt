/*
 * Reports whether the recommended products shelf on a tab is visible, passing the tab name and
 * flag to the view model bound as the receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the recommended products visibility to the bound [ProductDetailsViewModel].
 */
internal class RecommendedProductsVisibilityFunction(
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
), Function2<String, Boolean, Unit> {

    override fun invoke(tabName: String, isShelfVisible: Boolean) {
        // Throws if the bound receiver is not a ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        // Unthrottled like the other visibility callbacks, so a shelf scrolled in and out, true
        // then false, calls dispatch twice.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnRecommendedProductsVisibilityChanged(
                tabName = tabName,
                isShelfVisible = isShelfVisible
            ),
            throttle = false
        )
    }
}
