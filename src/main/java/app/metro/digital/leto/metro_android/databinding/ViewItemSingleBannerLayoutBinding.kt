/*
 * Only keeps the views passed to its constructor. The root and titleContainer are both
 * FrameLayout, so passing the root in the titleContainer slot by mistake would still compile.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_item_single_banner_layout that SingleBannerInflater looks up after inflating it. */
class ViewItemSingleBannerLayoutBinding(
    private val rootView: FrameLayout,
    val bannerImage: AppCompatImageView,
    val singleBanner: CardView,
    val titleContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView
}
