package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AbsDelegationAdapter

/**
 * Offsets of a list's rows by their view item: [getViewItemOffsets] gets each row's item, its
 * position and the number of rows. Rows of adapters that hold no view items get no offsets.
 */
abstract class ViewItemOffsetDecoration : RecyclerView.ItemDecoration() {

    abstract fun getViewItemOffsets(
        rect: Rect, view: View, viewHolder: RecyclerView.ViewHolder, viewItem2: ViewItem2?,
        position: Int, itemCount: Int, recyclerView: RecyclerView, state: RecyclerView.State,
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view) ?: return
        val position = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: return
        val items = (parent.adapter as? AbsDelegationAdapter<*>)?.items as? List<*> ?: return
        getViewItemOffsets(outRect, view, holder, items.getOrNull(position) as? ViewItem2, position, items.size, parent, state)
    }
}
