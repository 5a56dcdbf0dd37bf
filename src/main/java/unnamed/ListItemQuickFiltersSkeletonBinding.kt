package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout

/** The views of list_item_quick_filters_skeleton: the shimmer root and its row of chip skeletons. */
class ListItemQuickFiltersSkeletonBinding(
    private val rootView: ShimmerFrameLayout,
    @JvmField val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
