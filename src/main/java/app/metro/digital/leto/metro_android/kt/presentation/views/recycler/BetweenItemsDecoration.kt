/*
 * Sets RecyclerView item spacing: start before the first item, end after the last, and between
 * after every other item. It uses top and bottom when vertical, and left and right otherwise.
 */
package app.metro.digital.leto.metro_android.kt.presentation.views.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Deprecated("Use PaddingItemDecoration")
class BetweenItemsDecoration(
    private val isVertical: Boolean,
    private val between: Int,
    private val start: Int = 0,
    private val end: Int = 0
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // Without an adapter the count falls back to 1. A view with no adapter position gets -1,
        // so it is neither first nor last and receives between.
        val itemCount = parent.adapter?.itemCount ?: 1
        val isFirst = position == 0
        val isLast = position == itemCount - 1

        // For 3 vertical items with start 8, between 4 and end 16: item 0 gets top 8 and bottom 4,
        // item 1 gets bottom 4, and item 2 gets bottom 16.
        if (isVertical) {
            if (isFirst) outRect.top = start
            outRect.bottom = if (isLast) end else between
        } else {
            if (isFirst) outRect.left = start
            outRect.right = if (isLast) end else between
        }
    }
}
