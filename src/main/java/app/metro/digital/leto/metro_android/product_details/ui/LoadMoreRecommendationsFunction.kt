/*
 * Wraps a no-argument callback that asks the view model bound as receiver to load more
 * recommendations, sending the same OnLoadMoreRecommendations action on every call.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that asks the bound [ProductDetailsViewModel] to load more recommendations.
 */
internal class LoadMoreRecommendationsFunction(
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
        val viewModel = receiver as ProductDetailsViewModel
        // Throttled like the click callbacks here, while the visibility and position callbacks
        // pass false.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnLoadMoreRecommendations,
            throttle = true
        )
    }
}
