/*
 * Passes each UI state built by CreateUiStateFunction to the view's showProducts. The presenter
 * calls it on the main thread.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import unnamed.ProductsFilterUiState
import unnamed.ProductsFilterView

internal class RenderStateFunction(private val receiver: ProductsFilterView) : (ProductsFilterUiState) -> Unit {
    override fun invoke(uiState: ProductsFilterUiState) {
        receiver.showProducts(uiState)
    }
}
