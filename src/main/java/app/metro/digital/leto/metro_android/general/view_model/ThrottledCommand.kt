/*
 * Emits one message into the command flow, where SecondStoreCollection throttles it before the
 * second store.
 */
package app.metro.digital.leto.metro_android.general.view_model

class ThrottledCommand(
    private val viewModel: BaseTwoStoreViewModel<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>,
    private val message: Any?
) {
    suspend operator fun invoke() {
        viewModel.commandFlow.emit(message)
    }
}
