/*
 * Forwards a recommended product's visibility change, together with the title of its tab, to the
 * view model bound as the receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches a recommended product visibility change to the bound [ProductDetailsViewModel].
 */
internal class RecommendedProductVisibilityFunction(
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
     * Takes (Boolean, String). Both values are copied by name into the message, and the dispatch
     * is unthrottled, so every change is sent.
     */
    override fun invoke(isVisible: Boolean, tabTitle: String) {
        val viewModel = receiver as ProductDetailsViewModel
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnRecommendedProductVisibilityChanged(
                isVisible = isVisible,
                tabTitle = tabTitle
            ),
            throttle = false
        )
    }
}
