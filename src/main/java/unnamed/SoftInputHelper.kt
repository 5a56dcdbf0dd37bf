package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** The soft keyboard: hiding it, and hearing once whether it shows or hides over a view. */
object SoftInputHelper {
    @JvmStatic
    fun hideKeyboard(fragment: Fragment) {
        val view = fragment.view ?: return
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Calls [onShown] or [onHidden] at the view's next insets, whichever the keyboard is then. */
    @JvmStatic
    fun observeKeyboard(view: View, onShown: () -> Unit, onHidden: () -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            ViewCompat.setOnApplyWindowInsetsListener(v, null)
            if (insets.isVisible(WindowInsetsCompat.Type.ime())) onShown() else onHidden()
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
