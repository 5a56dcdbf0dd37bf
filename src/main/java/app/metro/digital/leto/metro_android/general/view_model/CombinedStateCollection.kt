package app.metro.digital.leto.metro_android.general.view_model

import app.metro.digital.leto.metro_android.core.rx.asFlow
import io.reactivex.Observable

class CombinedStateCollection(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) {
    // Combines the view states of both stores and publishes the result as the current state.
    suspend operator fun invoke() {
        // combineLatest emits nothing until both stores have produced a view state. After that,
        // each new state from either store is combined with the other's latest.
        Observable.combineLatest(
            viewModel.primaryStore.stateMachine.states.subscribeOn(viewModel.scheduler.value.io()),
            viewModel.additionalStore.stateMachine.states.subscribeOn(viewModel.scheduler.value.io()),
            TwoStoreStateCombiner(viewModel.combiner::apply)
        )
            .asFlow()
            .collect(StateValueCollector(viewModel))
    }
}
