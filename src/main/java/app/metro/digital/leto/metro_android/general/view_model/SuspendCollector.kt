/*
 * Sends each emitted value to the view model's message channel; AdditionalStoreCollection uses it
 * to relay the first store's side effects.
 */
package app.metro.digital.leto.metro_android.general.view_model

import kotlinx.coroutines.flow.FlowCollector

class SuspendCollector<T>(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.messageChannel.send(value)
    }
}
