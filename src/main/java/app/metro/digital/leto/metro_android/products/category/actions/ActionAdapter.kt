/*
 * Binds banners into list rows that show the banner image and, for banners that carry an RKN
 * token, a blurred title overlay. Row identity is the banner id, and content changes are detected
 * by equality. Tapping a row reports the banner through onBannerSelected; tapping the title
 * overlay toggles a second blurred panel, and tapping that panel hands the token to copyRknToken.
 */
package app.metro.digital.leto.metro_android.products.category.actions

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.View

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderActionItemBinding
import app.metro.digital.leto.metro_android.extensions.loadImage
import app.metro.digital.leto.metro_android.kt.presentation.utils.isVisible

import eightbitlab.com.blurview.BlurView

class ActionAdapter(
    private val copyRknToken: (String) -> Unit,
) : BaseAdapter<Banner>() {
    override val areItemsTheSameCallback: (oldItem: Banner, newItem: Banner) -> Boolean = { oldItem, newItem ->
        oldItem.id == newItem.id
    }

    override val areContentsTheSameCallback: (oldItem: Banner, newItem: Banner) -> Boolean = { oldItem, newItem ->
        oldItem == newItem
    }

    /**
     * Read when each view holder is created and stored in it, so it must be assigned before rows
     * are created; holders made earlier keep the value they captured.
     */
    var onBannerSelected: ((Banner) -> Unit)? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<HolderActionItemBinding, Banner> {
        val binding = HolderActionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, onBannerSelected)
    }

    inner class ViewHolder(
        binding: HolderActionItemBinding,
        val onBannerSelected: ((Banner) -> Unit)?,
    ) : BaseViewHolder<HolderActionItemBinding, Banner>(binding) {
        override fun bind(item: Banner, position: Int) {
            with(binding) {
                // Clips the row to its background outline so the image and overlays follow its
                // shape.
                root.clipToOutline = true
                val rknToken = item.rknToken
                // The title overlay is configured only for banners with a token. With no token
                // the title overlay and the token panel are hidden.
                if (rknToken != null) {
                    // Blurs the row's own content behind the title and keeps the blur updating as
                    // that content changes.
                    titleContainer.setupWith(binding.root)
                        .setBlurAutoUpdate(true)
                        .setBlurRadius(BLUR_RADIUS)
                    titleContainer.apply {
                        visibility = View.VISIBLE
                        outlineProvider = ViewOutlineProvider.BACKGROUND
                        clipToOutline = true
                        // The listener captures the token of the banner bound at this moment, and
                        // rebinding the holder replaces it.
                        setOnClickListener {
                            showRknTokenInfo(rknToken, binding)
                        }
                    }
                } else {
                    titleContainer.visibility = View.GONE
                    blurContainer.visibility = View.GONE
                }
                image.loadImage(item.mobileImage, R.drawable.placeholder_image, R.drawable.placeholder_image)
                root.setOnClickListener {
                    onBannerSelected?.invoke(item)
                }
            }
        }

        // Toggles the token overlay; tapping it copies the token
        private fun showRknTokenInfo(rknToken: String, binding: HolderActionItemBinding): BlurView =
            with(binding) {
                // The blur is set up again on every toggle, including when the panel is being
                // hidden.
                blurContainer.setupWith(binding.root)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(BLUR_RADIUS)
                blurContainer.apply {
                    // Each call flips the panel: a panel that is hidden or invisible becomes
                    // VISIBLE and a visible one becomes GONE, so alternate taps on the title show
                    // and hide it.
                    visibility = if (blurContainer.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                    outlineProvider = ViewOutlineProvider.BACKGROUND
                    clipToOutline = true
                    setOnClickListener {
                        copyRknToken(rknToken)
                    }
                }
            }
    }

    companion object {
        /**
         * Shared by the title overlay and the token panel.
         */
        private const val BLUR_RADIUS = 5f
    }
}
