/*
 * Dispatches each FilterAction released by the presenter's debounced range-change stream to the
 * store, unchanged.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter

import com.metro.tea.core.store.StoreImpl
import unnamed.FilterAction
import unnamed.ProductsFilterState

internal class MessageDebounceFunction(private val receiver: StoreImpl<ProductsFilterState, FilterAction, *>) : (FilterAction) -> Unit {
    override fun invoke(message: FilterAction) {
        receiver.dispatch(message)
    }
}
