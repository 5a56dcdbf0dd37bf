package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.cardview.widget.CardView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/** The views of R.layout.item_promotions_banner that BannerItemInflater looks up after inflating it. */
class ItemPromotionsBannerBinding(
    private val rootView: CardView,
    val bannerImageView: AppCompatImageView,
    val titleContainer: FrameLayout,
) : ViewBinding {
    override fun getRoot(): CardView = rootView
}
