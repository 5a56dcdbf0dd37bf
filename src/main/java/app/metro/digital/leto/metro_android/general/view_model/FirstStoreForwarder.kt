package app.metro.digital.leto.metro_android.general.view_model

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Store

class FirstStoreForwarder(
    private val store: Store<Any?, Any?, Any?, Any?>
) : FlowCollector<Any?> {
    /**
     * Each value is handed to the first store unchanged; nothing is filtered here.
     */
    override suspend fun emit(value: Any?) {
        store.onMessage(value)
    }
}
