package app.metro.digital.leto.metro_android.general.view_model

import app.metro.digital.leto.metro_android.core.rx.toFlow

class AdditionalStoreCollection(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) {
    // Relays the first store's messages into the view model's message channel.
    suspend operator fun invoke() {
        // Only the first store's messages are relayed, subscribed on the provider's io scheduler.
        viewModel.firstStore.outputs.messages
            .subscribeOn(viewModel.mainSchedulerThreadsProvider.io())
            .toFlow()
            .collect(SuspendCollector(viewModel))
    }
}
