/*
 * Inflation goes through the companion's inflate, which casts the inflated root to TextView and
 * passes that same instance as both constructor arguments.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The binding of R.layout.view_item_hub_text, whose root is the text view itself. */
class ViewItemHubTextBinding(
    private val rootView: TextView,
    val textView: TextView,
) : ViewBinding {
    override fun getRoot(): TextView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewItemHubTextBinding {
            // Throws ClassCastException if the layout's root is not a TextView.
            val root = inflater.inflate(R.layout.view_item_hub_text, parent, false) as TextView
            // When attachToParent is true but parent is null, the add is skipped quietly and the
            // view stays detached.
            if (attachToParent) parent?.addView(root)
            return ViewItemHubTextBinding(root, root)
        }
    }
}
