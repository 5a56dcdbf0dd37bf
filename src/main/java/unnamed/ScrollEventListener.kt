package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A list's paging listener: [onScroll] runs when a downward scroll brings one of the last three
 * items into view (the next page is then asked for).
 */
open class ScrollEventListener(private val onScroll: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 3) {
            onScroll()
        }
    }
}
