package app.metro.digital.leto.metro_android.general.view_model

import app.metro.digital.leto.metro_android.core.rx.toFlow
import io.reactivex.Observable
import unnamed.observeOnIo

class CombinedStateCollection(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) {
    // Combines the view states of both stores and publishes the result as the current state.
    suspend operator fun invoke() {
        // combineLatest emits nothing until both stores have produced a view state. After that,
        // each new state from either store is combined with the other's latest.
        Observable.combineLatest(
            viewModel.firstStore.outputs.viewStates.observeOnIo(viewModel.mainSchedulerThreadsProvider),
            viewModel.secondStore.outputs.viewStates.observeOnIo(viewModel.mainSchedulerThreadsProvider),
            TwoStoreStateCombiner(viewModel.combine::apply)
        )
            .toFlow()
            .collect(StateValueCollector(viewModel))
    }
}
