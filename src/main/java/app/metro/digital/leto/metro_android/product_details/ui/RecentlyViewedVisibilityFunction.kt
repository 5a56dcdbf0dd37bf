/*
 * Reports whether the recently viewed shelf on a given tab is visible, sending the tab name and
 * flag to the view model bound as the receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches the recently viewed products visibility to the bound [ProductDetailsViewModel].
 */
internal class RecentlyViewedVisibilityFunction(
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

    /**
     * Takes (String, Boolean), the same order as the recommended products shelf callback but the
     * reverse of the single-product visibility callbacks, so call sites must match it.
     */
    override fun invoke(tabName: String, isShelfVisible: Boolean) {
        val viewModel = receiver as ProductDetailsViewModel
        // Shelf visibility reports go out unthrottled.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnRecentlyViewedProductsVisibilityChanged(
                tabName = tabName,
                isShelfVisible = isShelfVisible
            ),
            throttle = false
        )
    }
}
