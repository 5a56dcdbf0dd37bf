/*
 * Renders promo banners as fixed-width cards in a diffing list, loads each image with Glide and
 * forwards a tap on the card to onBannerClick. The adapter creates one ViewHolder per card and
 * passes it the width and both callbacks. When a banner carries an rkn token, a blurred title
 * overlay is shown. Tapping that overlay toggles a second blurred overlay, and tapping the second
 * overlay passes the token to onCopyRknToken. Without a token, both overlays are hidden and their
 * listeners cleared, because holders are reused for other banners.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ListItemSmallBannerBinding
import androidx.core.view.isVisible
import app.metro.digital.leto.metro_android.products.category.promo.banners.PromoBanner
import com.bumptech.glide.Glide
import eightbitlab.com.blurview.BlurView

class SmallBannersAdapter(
    private val itemWidth: Int,
    private val onBannerClick: (PromoBanner) -> Unit,
    private val onCopyRknToken: (String) -> Unit
) : BaseAdapter<PromoBanner>() {

    /**
     * Rows are matched by banner id, and contents are compared with ==, so a row is rebound
     * whenever equals reports a difference.
     */
    override val areItemsTheSameCallback: ((PromoBanner, PromoBanner) -> Boolean) = { oldItem, newItem ->
        oldItem.id == newItem.id
    }

    override val areContentsTheSameCallback: ((PromoBanner, PromoBanner) -> Boolean) = { oldItem, newItem ->
        oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*, PromoBanner> {
        return ViewHolder(
            ListItemSmallBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            itemWidth,
            onBannerClick,
            onCopyRknToken
        )
    }

    class ViewHolder(
        binding: ListItemSmallBannerBinding,
        private val itemWidth: Int,
        private val onBannerClick: (PromoBanner) -> Unit,
        private val onCopyRknToken: (String) -> Unit
    ) : BaseViewHolder<ListItemSmallBannerBinding, PromoBanner>(binding) {

        override fun bind(item: PromoBanner, position: Int) {
            with(binding) {
                Glide.with(root)
                    .load(item.image)
                    .placeholder(R.drawable.placeholder)
                    .into(ivContent)
                // Whether a token is present decides if either overlay is offered for this card.
                val rknToken = item.rknInfo?.token
                if (rknToken != null) {
                    // The blur samples the card's root view and keeps redrawing as it changes. The
                    // outline settings below clip the blur to the shape of the background.
                    titleContainer
                        .setupWith(root as ViewGroup)
                        .setBlurAutoUpdate(true)
                        .setBlurRadius(BLUR_RADIUS)
                    titleContainer.isVisible = true
                    titleContainer.outlineProvider = ViewOutlineProvider.BACKGROUND
                    titleContainer.clipToOutline = true
                    titleContainer.setOnClickListener {
                        showRknTokenInfo(rknToken, binding)
                    }
                } else {
                    // A recycled holder may still show overlays and listeners from an earlier
                    // banner that had a token, so all of them are reset here.
                    titleContainer.isVisible = false
                    titleContainer.setOnClickListener(null)
                    blurContainer.isVisible = false
                    blurContainer.setOnClickListener(null)
                }

                root.setOnClickListener {
                    onBannerClick(item)
                }
                // Width comes from the constructor and height from the size_60 dimension. The
                // layout params are replaced on every bind.
                root.layoutParams = ViewGroup.LayoutParams(
                    itemWidth,
                    root.resources.getDimensionPixelSize(R.dimen.size_60)
                )
            }
        }

        // Toggles the blurred token overlay; tapping the overlay hands the token on for copying
        private fun showRknTokenInfo(
            rknToken: String,
            binding: ListItemSmallBannerBinding
        ): BlurView {
            // Blur setup runs again on every tap before visibility flips. The copy listener sits
            // on blurContainer, which is gone while hidden, so copying needs the overlay to be
            // shown first.
            return with(binding) {
                blurContainer
                    .setupWith(root as ViewGroup)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(BLUR_RADIUS)
                blurContainer.apply {
                    isVisible = !blurContainer.isVisible
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                    clipToOutline = true
                    setOnClickListener {
                        onCopyRknToken(rknToken)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Blur radius shared by both overlays.
         */
        private const val BLUR_RADIUS = 5f
    }
}
