/*
 * Binds the quick filters row, whose layout root is the RecyclerView that lists the chips.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The views of list_item_quick_filters: the chips' list. */
class ListItemQuickFiltersBinding(@JvmField val recyclerView: RecyclerView) : ViewBinding {
    /**
     * The root and recyclerView are the same view.
     */
    override fun getRoot(): View = recyclerView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemQuickFiltersBinding {
            // Inflating without attaching returns the RecyclerView itself rather than the parent,
            // so the cast holds.
            val root = inflater.inflate(R.layout.list_item_quick_filters, parent, false) as RecyclerView
            // A null parent means nothing is attached, even when attaching is asked for.
            if (attachToParent) parent?.addView(root)
            return ListItemQuickFiltersBinding(root)
        }
    }
}
