/*
 * Passes each side-effect message from the state machine to the view's showFilterState. The
 * presenter calls it on the main thread.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage
import unnamed.ProductsFilterView

internal class HandleSideEffectFunction(private val receiver: ProductsFilterView) : (ProductsFilterMessage) -> Unit {
    override fun invoke(sideEffect: ProductsFilterMessage) {
        receiver.showFilterState(sideEffect)
    }
}
