package app.metro.digital.leto.metro_android.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard. */
object KeyboardHelper {

    /** Hides the keyboard of the window that [rootView] stands in. */
    @JvmStatic
    fun hideKeyboard(context: Context?, rootView: View?) {
        val view = rootView ?: return
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        manager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Hides the keyboard of the activity's window, whichever view has the focus. */
    @JvmStatic
    fun hideKeyboard(activity: Activity?) {
        val window = activity?.window ?: return
        hideKeyboard(activity, activity.currentFocus ?: window.decorView)
    }

    /** Focuses [view] and opens the keyboard for it. */
    @JvmStatic
    fun showKeyboard(context: Context?, view: View?) {
        val target = view ?: return
        val manager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        target.requestFocus()
        manager.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
    }
}
