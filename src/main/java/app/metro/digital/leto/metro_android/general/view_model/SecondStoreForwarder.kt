/*
 * Passes each collected message straight to the store's dispatch method.
 */
package app.metro.digital.leto.metro_android.general.view_model

import kotlinx.coroutines.flow.FlowCollector
import com.metro.tea.core.store.StoreImpl

class SecondStoreForwarder(
    private val store: StoreImpl<Any, Any, Any>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null message makes this cast throw.
        store.dispatch(value as Any)
    }
}
