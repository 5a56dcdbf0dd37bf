package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import www.metro.com.R

/** The settings sheet's rows: spaced apart vertically, the first from the title, the last from the sheet's bottom. */
class ShoppingListSettingsItemDecoration : ViewItemDecoration() {
    override fun getItemOffsets(
        rect: Rect,
        view: View,
        viewHolder: RecyclerView.ViewHolder,
        viewItem: ViewItem2,
        position: Int,
        itemCount: Int,
        recyclerView: RecyclerView,
        state: RecyclerView.State,
    ) {
        val space = view.resources.getDimensionPixelSize(R.dimen.size_12)
        rect.top = space
        if (position == itemCount - 1) rect.bottom = space
    }
}
