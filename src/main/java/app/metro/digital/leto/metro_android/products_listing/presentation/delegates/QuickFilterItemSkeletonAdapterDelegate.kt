/*
 * Inflates the single quick-filter skeleton row and wraps its root view in a binding, working as a
 * three-argument function of inflater, parent and attach flag. The inflater never attaches the
 * view itself. When the flag is set, the view is added afterwards with addView.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import unnamed.ThrowHelper
import unnamed.ListItemSingleQuickFilterSkeletonBinding
import unnamed.TriFunction

class QuickFilterItemSkeletonAdapterDelegate :
    TriFunction<LayoutInflater, ViewGroup, Boolean, ListItemSingleQuickFilterSkeletonBinding?> {

    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean
    ): ListItemSingleQuickFilterSkeletonBinding? {
        val view = inflater.inflate(
            www.metro.com.R.layout.list_item_single_quick_filter_skeleton,
            viewGroup,
            false
        )

        if (attachToParent) {
            viewGroup.addView(view)
        }

        if (view != null) {
            // The binding holds only the root view, and no child views are looked up.
            return ListItemSingleQuickFilterSkeletonBinding(view)
        }
        // Reached only when inflation yields no view: the failure is thrown.
        return ThrowHelper.fail("rootView")
    }
}
