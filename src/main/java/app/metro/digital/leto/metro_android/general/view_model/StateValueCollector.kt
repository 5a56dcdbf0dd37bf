/*
 * Writes each emitted value into the view model's state flow, replacing the previous state;
 * CombinedStateCollection feeds it combined store states.
 */
package app.metro.digital.leto.metro_android.general.view_model

import kotlinx.coroutines.flow.FlowCollector

class StateValueCollector<T>(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.stateFlow.value = value
    }
}
