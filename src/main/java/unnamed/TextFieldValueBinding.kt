package unnamed

import androidx.compose.ui.text.input.TextFieldValue

class TextFieldValueBinding(
    val holder: TextFieldBindingHolder,
    val callback: Repository
) {
    /**
     * Identity check, so only the registered binding forwards changes; any other instance drops
     * them.
     */
    fun dispatchValueChange(prev: TextFieldValue, current: TextFieldValue) {
        // Only the binding currently registered in the holder forwards changes
        if (holder.state.get() === this) {
            callback.onValueChange(prev, current)
        }
    }
}
