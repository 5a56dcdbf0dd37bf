/*
 * Dispatches each FilterAction let through the presenter's 300 ms throttle straight to the store,
 * unchanged.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import com.metro.tea.core.store.StoreImpl
import unnamed.FilterAction
import unnamed.ProductsFilterState

internal class MessageForwardFunction(private val receiver: StoreImpl<ProductsFilterState, FilterAction, *>) : (FilterAction) -> Unit {
    override fun invoke(message: FilterAction) {
        receiver.dispatch(message)
    }
}
