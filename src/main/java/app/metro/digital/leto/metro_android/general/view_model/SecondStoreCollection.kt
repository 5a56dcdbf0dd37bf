/*
 * Pushes messages emitted on the view model's command flow through throttleFirst and dispatches
 * each survivor to the second store; invoke suspends while collection runs.
 */
package app.metro.digital.leto.metro_android.general.view_model

import app.metro.digital.leto.metro_android.core.throttleFirst

class SecondStoreCollection(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) {
    // Feeds the throttled messages into the second store.
    suspend operator fun invoke() {
        viewModel.commandFlow
            .throttleFirst()
            .collect(SecondStoreForwarder(viewModel.additionalStore))
    }
}
