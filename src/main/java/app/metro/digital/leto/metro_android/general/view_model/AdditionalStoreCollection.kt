package app.metro.digital.leto.metro_android.general.view_model

import app.metro.digital.leto.metro_android.core.rx.asFlow

class AdditionalStoreCollection(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) {
    // Relays the first store's side effects into the view model's message channel.
    suspend operator fun invoke() {
        // Only the first store's side effects are relayed, subscribed on the provider's io scheduler.
        viewModel.primarySideEffects
            .subscribeOn(viewModel.scheduler.value.io())
            .asFlow()
            .collect(SuspendCollector(viewModel))
    }
}
