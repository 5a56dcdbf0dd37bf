package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The focus of a screen's search field: [reset] focuses the field and opens the keyboard, or takes
 * the focus to the screen's root and closes the keyboard; [updateFocus] lets the field go once the
 * keyboard has closed. Nothing happens while the screen is hidden.
 */
class FragmentFocusController(
    private val input: () -> View,
    private val root: () -> View,
    private val isHidden: () -> Boolean,
) {

    fun reset(shouldFocusInput: Boolean) {
        if (isHidden()) return
        val field = input()
        val keyboard = field.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (shouldFocusInput) {
            field.requestFocus()
            keyboard.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT)
        } else {
            field.clearFocus()
            root().requestFocus()
            keyboard.hideSoftInputFromWindow(field.windowToken, 0)
        }
    }

    fun updateFocus(isImeVisible: Boolean) {
        if (!isImeVisible && !isHidden()) input().clearFocus()
    }
}
