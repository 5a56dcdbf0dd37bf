/*
 * Inflates the empty filter result row and keeps its root as a plain View, plus the clear-filters
 * button.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewbinding.ViewBinding
import www.metro.com.R

/** The binding of list_item_empty_filter_result.xml: its clear-filters button. */
class ListItemEmptyFilterResultBinding(private val rootView: View, @JvmField val clearFiltersButton: Button) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemEmptyFilterResultBinding {
            // There is no cast on the root, so any root type works. A missing clearFiltersButton
            // gives null, which the non-null constructor parameter rejects.
            val root = inflater.inflate(R.layout.list_item_empty_filter_result, parent, false)
            if (attachToParent) parent?.addView(root)
            return ListItemEmptyFilterResultBinding(root, root.findViewById(R.id.clearFiltersButton))
        }
    }
}
