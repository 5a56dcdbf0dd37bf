package unnamed

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Keeps a screen's bottom button out of the fields' way while the keyboard shows: the button is
 * hidden then and shown again when the keyboard closes. [button] is read only while [fragment]
 * has its view, so it may name a binding that does not exist yet when the handler is made.
 */
class KeyboardInsetsHandler(private val fragment: Fragment, private val button: () -> View) {

    fun setKeyboardVisible(visible: Boolean) {
        if (fragment.view != null) button().visibility = if (visible) View.GONE else View.VISIBLE
    }
}

fun keyboardInsetsHandler(fragment: Fragment, button: () -> View) = KeyboardInsetsHandler(fragment, button)
