package unnamed

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.productsFilter.presentation.HeaderItemDecoration
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * The filter screen's sticky header: the reset row (SelectedFiltersCountItem) stays pinned over the
 * list, drawn by [HeaderItemDecoration]. [header] is the pinned row's position and holder; setting
 * it to null drops the holder, so the next frame binds it again.
 */
class ClearFilterItemDecoration : RecyclerView.ItemDecoration() {
    private var list: RecyclerView? = null

    private val headers = HeaderItemDecoration { position ->
        (list?.adapter as? AsyncListDifferDelegationAdapter<*>)?.items?.getOrNull(position) is SelectedFiltersCountItem
    }

    var header: Pair<Int, RecyclerView.ViewHolder>?
        get() = headers.currentHeader
        set(value) {
            if (value == null) headers.onClear()
        }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        list = parent
        headers.onDrawOver(c, parent, state)
    }
}
