/*
 * Shows promotional banners in a list, loading each banner's mobile image with Glide. Taps are
 * reported to YandexMetrica, and then the banner is passed to onClickListener. Banners with an
 * rknToken get a blurred title strip. Tapping that strip toggles a blurred info panel, and tapping
 * the panel hands the token to the constructor's copyRknToken. ViewHolder is an inner class so it
 * can reach that callback.
 */
package app.metro.digital.leto.metro_android.stocks.presentation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.BannerItemViewHolderBinding
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.yandex.metrica.YandexMetrica

import eightbitlab.com.blurview.BlurView

class BannersAdapter(private val copyRknToken: (String) -> Unit) : BaseAdapter<Banner>() {
    /**
     * This is read when each holder is created, so it must be set before the list is shown.
     * Holders made earlier keep the value they were given.
     */
    var onClickListener: ((Banner) -> Unit)? = null

    /**
     * Both diff callbacks judge banners the same way, by ==, so identity and contents checks
     * always agree.
     */
    override val areItemsTheSameCallback: (Banner, Banner) -> Boolean = { first, second -> first == second }

    override val areContentsTheSameCallback: (Banner, Banner) -> Boolean = { first, second -> first == second }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<BannerItemViewHolderBinding, Banner> {
        val binding = BannerItemViewHolderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding, onClickListener)
    }

    inner class ViewHolder(binding: BannerItemViewHolderBinding, private val onClickListener: ((Banner) -> Unit)?) :
        BaseViewHolder<BannerItemViewHolderBinding, Banner>(binding) {

        override fun bind(item: Banner, position: Int) = with(binding) {
            val listener = onClickListener
            Glide.with(root.context)
                .load(item.mobileImage)
                .placeholder(R.drawable.placeholder_image)
                .into(bannerImageView)
            // Both blur views are set up over the item root with auto-update, so the blur follows
            // the image. Without a token, both the title strip and the info panel are hidden.
            item.rknToken?.let { rknToken ->
                titleContainer.setupWith(root)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(BLUR_RADIUS)
                with(titleContainer) {
                    visibility = View.VISIBLE
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                    clipToOutline = true
                    setOnClickListener { showRknTokenInfo(rknToken, binding) }
                }
            } ?: run {
                titleContainer.visibility = View.GONE
                blurContainer.visibility = View.GONE
            }
            root.setOnClickListener {
                // A url containing BANNER_DELIVERY sends an extra banner_delivery event first.
                // OpenBanner is always sent, with id 0 and an empty name when those are null.
                if (item.url?.contains(BANNER_DELIVERY) == true) {
                    YandexMetrica.reportEvent(
                        "banner_delivery",
                        itemView.getString(R.string.event_parameters_banner_delivery)
                    )
                }
                YandexMetrica.reportEvent(
                    "OpenBanner",
                    itemView.getString(
                        R.string.event_parameters_open_banner,
                        item.id.orZero(),
                        item.name.orEmpty()
                    )
                )
                listener?.invoke(item)
            }
        }

        private fun showRknTokenInfo(rknToken: String, binding: BannerItemViewHolderBinding): BlurView =
            binding.blurContainer.apply {
                setupWith(binding.root)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(BLUR_RADIUS)

                // Each tap on the title strip flips the panel. A visible panel is hidden, and a
                // gone or invisible one is shown.
                visibility = if (!isVisible) View.VISIBLE else View.GONE
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true

                setOnClickListener {
                    copyRknToken(rknToken)
                }
            }
    }

    companion object {
        /**
         * This is matched as a substring anywhere in the banner url, not only as a whole path
         * segment.
         */
        private const val BANNER_DELIVERY = "delivery"
        private const val BLUR_RADIUS: Float = 5f
    }
}
