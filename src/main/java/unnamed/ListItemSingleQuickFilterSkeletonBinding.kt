package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding

/** The views of list_item_single_quick_filter_skeleton: only its root. */
class ListItemSingleQuickFilterSkeletonBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
