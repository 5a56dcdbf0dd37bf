/*
 * Forwards a switcher tab selection, with the chosen TabType and a position string, to the view
 * model bound as the receiver of this function reference.
 */
package app.metro.digital.leto.metro_android.product_details.ui

import app.metro.digital.leto.metro_android.product_details.ProductDetailsViewModel
import app.metro.digital.leto.metro_android.product_details.messages.ProductDetailsMessage
import app.metro.digital.leto.metro_android.product_details.ui.components.TabType
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that dispatches a switcher tab selection to the bound [ProductDetailsViewModel].
 */
internal class SwitcherTabSelectedFunction(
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
), Function2<TabType, String, Unit> {

    /**
     * Position arrives as a String, not an Int as in the image position callback, and is passed on
     * unchanged alongside the tab.
     */
    override fun invoke(switcherTab: TabType, position: String) {
        // Throws if the bound receiver is not a ProductDetailsViewModel.
        val viewModel = receiver as ProductDetailsViewModel
        // Tab switches are dispatched unthrottled.
        viewModel.dispatch(
            message = ProductDetailsMessage.ProductDetailsAction.OnSwitcherTabSelected(
                switcherTab = switcherTab,
                position = position,
            ),
            throttle = false,
        )
    }
}
