/*
 * Emits one message into the side-effect flow, where FirstStoreCollection throttles it before the
 * first store.
 */
package app.metro.digital.leto.metro_android.general.view_model

class ThrottledSideEffect(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val message: Any?
) {
    suspend operator fun invoke() {
        viewModel.sideEffectFlow.emit(message)
    }
}
