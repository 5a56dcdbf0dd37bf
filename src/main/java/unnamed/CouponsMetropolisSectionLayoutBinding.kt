/*
 * Holds the typed views of one offers section, with coupons beside Metropolis. Each half has a
 * container, a skeleton view and a sign-in button, and the coupon half adds a count, a new badge
 * and a divider.
 */
package unnamed

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.core.skeleton.SkeletonView

/** The binding of R.layout.coupons_metropolis_section_layout, as OffersSectionInflater builds it. */
class CouponsMetropolisSectionLayoutBinding(
    private val rootView: ConstraintLayout,
    val badgeNew: AppCompatTextView,
    val couponOfferContainer: LinearLayout,
    val couponOfferContainerShimmer: SkeletonView,
    val couponOfferDivider: FrameLayout,
    val couponTitle: AppCompatTextView,
    val couponsCount: AppCompatTextView,
    val metropolisHintText: AppCompatTextView,
    val metropolisInfoText: AppCompatTextView,
    val metropolisOfferContainer: LinearLayout,
    val metropolisOfferContainerShimmer: SkeletonView,
    val metropolisSignInBtn: AppCompatTextView,
    val signInBtn: AppCompatTextView,
) : ViewBinding {
    /**
     * Returns the root layout given to the constructor, which is the view a ViewBinding user
     * attaches.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
