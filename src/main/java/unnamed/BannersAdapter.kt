/*
 * Each BannerListItem row becomes a horizontal RecyclerView whose own adapter lays the banners out
 * as fixed-size cards. The outer list diffs its rows with RowDiff, so swapping the placeholder for
 * the banners replaces that row. Row and card heights both come from bannerHeight, and card width
 * follows from BANNER_RATIO. The callbacks fire from the inner adapter, which is rebuilt each time
 * a row is bound.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.banners.domain.model.RknInfo
import app.metro.digital.leto.metro_android.extensions.loadImage
import kotlin.math.roundToInt

/**
 * The banner row of a screen: [BannerPlaceholder] while the banners load, then one
 * [BannerListItem] that shows its banners side by side. Each banner reports itself through
 * [onViewed] when shown and [onClick] when tapped; a banner with advertiser details has an ads
 * mark that hands them to [onRknClick].
 */
class BannersAdapter(
    private val onViewed: (BannerItem) -> Unit,
    private val onRknClick: (RknInfo) -> Unit,
    private val onClick: (BannerItem) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(RowDiff) {

    /**
     * Anything other than a BannerListItem, such as BannerPlaceholder, is drawn as the grey
     * placeholder.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is BannerListItem) TYPE_BANNERS else TYPE_PLACEHOLDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Both row kinds share this height, so the row keeps its size when the placeholder gives
        // way to the banners.
        val height = bannerHeight(parent)
        return if (viewType == TYPE_BANNERS) {
            val list = RecyclerView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            }
            BannersHolder(list)
        } else {
            val placeholder = View(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                setBackgroundColor(Color.LTGRAY)
            }
            // The placeholder has nothing to bind, so a bare holder is enough.
            object : RecyclerView.ViewHolder(placeholder) {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Both checks must pass, so a placeholder row binds nothing.
        if (holder is BannersHolder && item is BannerListItem) {
            holder.bind(item.banners)
        }
    }

    private inner class BannersHolder(private val list: RecyclerView) : RecyclerView.ViewHolder(list) {
        fun bind(banners: List<BannerItem>) {
            // A new adapter per bind rebuilds every card, so each shown card reports itself as
            // viewed again whenever the row is rebound.
            list.adapter = BannerCardsAdapter(banners)
        }
    }

    private inner class BannerCardsAdapter(private val banners: List<BannerItem>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = banners.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val height = bannerHeight(parent)
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                )
            }
            val badge = ImageView(parent.context).apply {
                setImageResource(R.drawable.ic_info_white_gray)
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP or Gravity.END,
                )
            }
            val card = FrameLayout(parent.context).apply {
                // Width is the height times BANNER_RATIO, rounded: a 64-pixel height gives 238.08,
                // so 238 pixels.
                layoutParams = RecyclerView.LayoutParams((height * BANNER_RATIO).roundToInt(), height)
                addView(image)
                // The badge is added after the image, so it is drawn over it in the top end
                // corner.
                addView(badge)
            }
            return BannerCardHolder(card, image, badge)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val banner = banners[position]
            val card = holder as BannerCardHolder
            card.image.loadImage(banner.image)
            card.itemView.setOnClickListener { onClick(banner) }
            val rknInfo = banner.rknInfo
            card.badge.visibility = if (rknInfo != null) View.VISIBLE else View.GONE
            // The listener is set either way; with no advertiser details the badge is hidden and
            // the call does nothing.
            card.badge.setOnClickListener { rknInfo?.let(onRknClick) }
            onViewed(banner)
        }
    }

    private class BannerCardHolder(card: View, val image: ImageView, val badge: ImageView) :
        RecyclerView.ViewHolder(card)

    private object RowDiff : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows match by class only, so two BannerListItems count as the same row and are then
         * compared by content.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem::class == newItem::class

        /**
         * Equality on Any holds up here because BannerListItem is a data class that compares its
         * banners, and BannerPlaceholder is a single object.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }

    private companion object {
        const val TYPE_PLACEHOLDER = 0
        const val TYPE_BANNERS = 1

        /** Banners are 3.72 times as wide as they are high. */
        const val BANNER_RATIO = 3.72f

        /** The row's height: size_64 high, as the screens' banner rows are. */
        fun bannerHeight(parent: ViewGroup): Int =
            parent.resources.getDimensionPixelSize(R.dimen.size_64)
    }
}
