package app.metro.digital.leto.metro_android.kt.presentation.views.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same offsets: horizontal on the left and the right, top above.
 */
class OffsetsItemDecoration(
    private val horizontal: Int = 0,
    private val top: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.set(horizontal, top, horizontal, 0)
    }
}
