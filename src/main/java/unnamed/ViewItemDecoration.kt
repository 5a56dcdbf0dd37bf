package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

/**
 * Item decoration of a list of [ViewItem2] rows: hands each row's offsets to the subclass together
 * with the row's view item, its adapter position and the list's item count. Views that are not
 * bound to a row of a view-item list keep the offsets they have.
 */
abstract class ViewItemDecoration : RecyclerView.ItemDecoration() {

    abstract fun getItemOffsets(
        rect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        viewItem: ViewItem2,
        position: Int,
        itemCount: Int,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    )

    final override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val items = (parent.adapter as? AsyncListDifferDelegationAdapter<*>)?.items ?: return
        val item = items.getOrNull(position) as? ViewItem2 ?: return
        getItemOffsets(outRect, view, parent.getChildViewHolder(view), item, position, items.size, parent, state)
    }
}
