/*
 * Inflates the quick-filters skeleton layout, adds it to the parent if asked, and binds its root
 * as a ShimmerFrameLayout along with the child RecyclerView found by the skeletonRV ID.
 */
package app.metro.digital.leto.metro_android.products_listing.presentation.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout

import unnamed.ThrowHelper
import unnamed.ListItemQuickFiltersSkeletonBinding
import unnamed.TriFunction
import unnamed.ViewFinder

class QuickFiltersSkeletonAdapterDelegate :
    TriFunction<LayoutInflater, ViewGroup, Boolean, ListItemQuickFiltersSkeletonBinding?> {

    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup,
        attachToParent: Boolean
    ): ListItemQuickFiltersSkeletonBinding? {
        // Passing false stops the inflater from attaching the view. The attach flag is honoured
        // only by the explicit addView below, so the view is added at most once.
        val view = inflater.inflate(
            www.metro.com.R.layout.list_item_quick_filters_skeleton,
            viewGroup,
            false
        )

        if (attachToParent) {
            viewGroup.addView(view)
        }

        // skeletonRV is required. Without it, the failure names the missing ID's resource name and
        // is thrown.
        val recyclerView =
            ViewFinder.findChildViewById(www.metro.com.R.id.skeletonRV, view) as RecyclerView?
        if (recyclerView != null) {
            // The root is cast to ShimmerFrameLayout, so a layout whose root has another type
            // throws ClassCastException here.
            return ListItemQuickFiltersSkeletonBinding(
                view as ShimmerFrameLayout,
                recyclerView
            )
        }
        return ThrowHelper.fail(
            "Missing required view with ID: " +
                view.resources.getResourceName(www.metro.com.R.id.skeletonRV)
        )
    }
}
