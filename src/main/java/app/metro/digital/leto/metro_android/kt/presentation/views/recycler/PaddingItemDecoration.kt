package app.metro.digital.leto.metro_android.kt.presentation.views.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds start before the first item, end after the last, and between after every other item.
 * Horizontal uses left and right, unmirrored for right-to-left layouts. top and bottom (horizontal
 * lists only) are given to every item.
 */
class PaddingItemDecoration(
    private val isVertical: Boolean,
    private val between: Int = 0,
    private val start: Int = 0,
    private val end: Int = 0,
    private val top: Int = 0,
    private val bottom: Int = 0
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        // With no adapter the count is 1, so only position 0 is last.
        val itemCount = parent.adapter?.itemCount ?: DEFAULT_COUNT
        val isFirst = position == DEFAULT_FIRST_POSITION
        // A single item is both first and last, so it gets start before and end after, with no
        // between.
        val isLast = position == itemCount - DEFAULT_COUNT

        if (isVertical) {
            if (isFirst) outRect.top = start
            outRect.bottom = if (isLast) end else between
        } else {
            if (isFirst) outRect.left = start
            outRect.right = if (isLast) end else between
            outRect.top = top
            outRect.bottom = bottom
        }
    }

    private companion object {
        const val DEFAULT_FIRST_POSITION = 0
        const val DEFAULT_COUNT = 1
    }
}
