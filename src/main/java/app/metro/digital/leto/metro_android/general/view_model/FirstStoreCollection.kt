/*
 * Pushes messages emitted on the view model's side-effect flow through throttleFirst and
 * dispatches each survivor to the first store; invoke suspends while collection runs.
 */
package app.metro.digital.leto.metro_android.general.view_model

import app.metro.digital.leto.metro_android.core.throttleFirst

class FirstStoreCollection(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>
) {
    // Feeds the throttled messages into the first store.
    suspend operator fun invoke() {
        viewModel.sideEffectFlow
            .throttleFirst()
            .collect(FirstStoreForwarder(viewModel.primaryStore))
    }
}
