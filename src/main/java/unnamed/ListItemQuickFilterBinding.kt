/*
 * Binds a quick filter chip whose layout root is the TextView itself, so the chip and the root are
 * the same view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The views of list_item_quick_filter: the chip, which is its own text. */
class ListItemQuickFilterBinding(@JvmField val chip: TextView) : ViewBinding {
    override fun getRoot(): View = chip

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemQuickFilterBinding {
            // Inflating without attaching returns the layout's own TextView rather than the
            // parent, so the cast holds.
            val root = inflater.inflate(R.layout.list_item_quick_filter, parent, false) as TextView
            // A null parent means nothing is attached, even when attaching is asked for.
            if (attachToParent) parent?.addView(root)
            return ListItemQuickFilterBinding(root)
        }
    }
}
