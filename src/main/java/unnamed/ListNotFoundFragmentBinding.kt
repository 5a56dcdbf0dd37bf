/*
 * Binds the list-not-found screen. inflate builds the layout, finds the nav bar, the title and the
 * catalogue button by id, and passes them with the root to the constructor.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.R
import app.metro.ds.button.MetroButton
import app.metro.ds.navbar.MetroNavBar

/** The views of fragment_list_not_found: the bar, the text and the button to the catalogue. */
class ListNotFoundFragmentBinding(
    private val rootView: View,
    @JvmField val navBar: MetroNavBar,
    @JvmField val tvTitle: AppCompatTextView,
    @JvmField val btnToCatalog: MetroButton,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListNotFoundFragmentBinding {
            // Inflating without attaching makes root the layout's own view rather than the parent.
            val root = inflater.inflate(R.layout.fragment_list_not_found, parent, false)
            // Asking to attach with a null parent throws a NullPointerException.
            if (attachToParent) parent!!.addView(root)
            // An id missing from the layout makes findViewById return null, and the non-null
            // constructor parameters then throw at once.
            return ListNotFoundFragmentBinding(
                root,
                root.findViewById(R.id.navBar),
                root.findViewById(R.id.tvTitle),
                root.findViewById(R.id.btnToCatalog),
            )
        }
    }
}
