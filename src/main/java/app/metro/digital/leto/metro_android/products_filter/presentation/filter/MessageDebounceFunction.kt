package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import unnamed.MviStore
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage

/**
 * Sends each debounced message to the store, the same way MessageForwardFunction does.
 */
internal class MessageDebounceFunction(private val receiver: MviStore<ProductsFilterMessage>) : (ProductsFilterMessage) -> Unit {
    override fun invoke(message: ProductsFilterMessage) {
        receiver.onMessage(message)
    }
}
