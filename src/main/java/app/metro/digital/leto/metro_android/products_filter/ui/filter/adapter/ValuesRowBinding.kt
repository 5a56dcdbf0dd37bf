package app.metro.digital.leto.metro_android.products_filter.ui.filter.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * The filter screen's row that holds a filter's values one under another (the sortings, the
 * switches, an attribute's values); each value is inflated into it by its own inflater.
 */
class ValuesRowBinding(private val root: LinearLayout) : ViewBinding {
    override fun getRoot(): LinearLayout = root

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup): ValuesRowBinding = ValuesRowBinding(
            LinearLayout(parent.context).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        )
    }
}
