package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import unnamed.MviStore
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea.ProductsFilterMessage

/**
 * Sends each message that gets through the throttle to the store.
 */
internal class MessageForwardFunction(private val receiver: MviStore<ProductsFilterMessage>) : (ProductsFilterMessage) -> Unit {
    override fun invoke(message: ProductsFilterMessage) {
        receiver.onMessage(message)
    }
}
