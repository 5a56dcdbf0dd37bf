/*
 * Inflates the coupon slider layout and builds a FragmentCouponSliderBinding from its root, list,
 * tab indicator and toolbar. Views are looked up in a fixed order, and the first one that is not
 * found stops the build with an exception naming its resource id. The toolbar view is wrapped
 * through ToolbarBinding.bind before it goes into the binding.
 */
package app.metro.digital.leto.metro_android.flow.stocks.coupons.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.metro.digital.leto.metro_android.databinding.FragmentCouponSliderBinding
import unnamed.ToolbarBinding
import unnamed.TriFunction
import unnamed.ViewFinder
import www.metro.com.R

internal object CouponSliderBindingInflater :
    TriFunction<LayoutInflater, ViewGroup?, Boolean, FragmentCouponSliderBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCouponSliderBinding {
        // Inflation never attaches by itself. When attachToParent is true, the root is added to
        // parent by hand, so a null parent in that case fails with a NullPointerException.
        val root = inflater.inflate(R.layout.fragment_coupon_slider, parent, false).apply {
            if (attachToParent) parent!!.addView(this)
        }

        // The layout root must be a ConstraintLayout, otherwise this cast throws
        // ClassCastException.
        val layout = root as ConstraintLayout
        // Tracks the id of the view being looked up, for the error message
        var missingId = R.id.recyclerView
        val recyclerView = ViewFinder.find(R.id.recyclerView, root) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.tabPageIndicator
            val tabPageIndicator = ViewFinder.find(R.id.tabPageIndicator, root) as TabLayout?
            if (tabPageIndicator != null) {
                missingId = R.id.toolbarCouponSlider
                val toolbar = ViewFinder.find(R.id.toolbarCouponSlider, root)
                if (toolbar != null) {
                    return FragmentCouponSliderBinding(
                        layout,
                        recyclerView,
                        tabPageIndicator,
                        ToolbarBinding.bind(toolbar)
                    )
                }
            }
        }

        // Reached only when a lookup returned null. missingId still holds that view's id, so a
        // missing tab indicator, for example, reports tabPageIndicator.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

}
