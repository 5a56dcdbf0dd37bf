package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a short message to the user over a fragment's screen. */
object FragmentTextHelper {

    /** Shows [text] in a short toast; nothing when the fragment is not attached. */
    @JvmStatic
    fun show(fragment: Fragment, text: CharSequence) {
        val context = fragment.context ?: return
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showText(fragment: Fragment, text: CharSequence) = show(fragment, text)

    @JvmStatic
    fun showToast(fragment: Fragment, text: CharSequence) = show(fragment, text)

    @JvmStatic
    fun showMessage(fragment: Fragment, text: CharSequence) = show(fragment, text)
}
