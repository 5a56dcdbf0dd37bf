/*
 * Reports a tap on the age-limit control by wrapping the fixed AgeLimitUserAction.AgeLimitClicked
 * in an AgeLimitSubMessage and dispatching it with true as the second argument.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.general_store.age_limit.tea.AgeLimitMessage.AgeLimitUserAction
import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import unnamed.ProductUi

internal class AgeLimitClickAction(private val viewModel: ProductDetailsViewModel) : (product: ProductUi) -> Unit {
    override fun invoke(product: ProductUi) {
        viewModel.dispatch(
            ProductDetailsMessage.AgeLimitSubMessage(AgeLimitUserAction.AgeLimitClicked),
            true
        )
    }
}
