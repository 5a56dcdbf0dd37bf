/*
 * Shows banners as list rows with a Glide-loaded image. A banner with an rknToken gets a blurred
 * title strip. Tapping the strip toggles a second blurred overlay, and tapping that overlay passes
 * the token to the onCopyRknToken callback given to the constructor. Tapping the row itself
 * reports an "OpenPromo" event to AppMetrica with the banner's id and name, then calls
 * onClickListener. That listener is copied into each holder when it is created.
 */
package app.metro.digital.leto.metro_android.stocks.presentation.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.banners.domain.model.Banner
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.HolderActionItemBinding
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import androidx.core.view.isVisible

import com.bumptech.glide.Glide
import com.yandex.metrica.YandexMetrica

import eightbitlab.com.blurview.BlurView

import android.view.View

class PromoAdapter(
    private val onCopyRknToken: (String) -> Unit
) : BaseAdapter<Banner>() {

    companion object {
        /**
         * Shared by the title strip and the overlay.
         */
        private const val BLUR_RADIUS = 5f
    }

    /**
     * Captured per holder in onCreateViewHolder, so later assignments do not reach rows that
     * already exist.
     */
    var onClickListener: ((Banner) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HolderActionItemBinding, Banner> {
        return ViewHolder(
            HolderActionItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onClickListener,
            onCopyRknToken
        )
    }

    /**
     * Both checks use ==, so an edited banner fails the identity check and the contents check
     * alike.
     */
    override val areItemsTheSameCallback = { a: Banner, b: Banner -> a == b }

    override val areContentsTheSameCallback = { a: Banner, b: Banner -> a == b }

    class ViewHolder(
        binding: HolderActionItemBinding,
        private val onClickListener: ((Banner) -> Unit)?,
        private val onCopyRknToken: (String) -> Unit
    ) : BaseViewHolder<HolderActionItemBinding, Banner>(binding) {

        override fun bind(item: Banner, position: Int) {
            Glide.with(binding.root.context)
                .load(item.mobileImage)
                .placeholder(R.drawable.placeholder_image)
                .into(binding.image)
            // Blurs the row's root content behind the title strip and keeps the blur updating as
            // that content changes.
            item.rknToken?.let { rknToken ->
                binding.titleContainer
                    .setupWith(binding.root as ViewGroup)
                    .setBlurAutoUpdate(true)
                    .setBlurRadius(BLUR_RADIUS)
                binding.titleContainer.visibility = View.VISIBLE
                // Clips the blurred strip to the shape of its background.
                binding.titleContainer.outlineProvider = ViewOutlineProvider.BACKGROUND
                binding.titleContainer.clipToOutline = true
                binding.titleContainer.setOnClickListener {
                    showRknTokenInfo(rknToken, binding)
                }
            } ?: run {
                // Without a token, both the strip and the overlay are hidden, including an overlay
                // left open by an earlier banner on this recycled view.
                binding.titleContainer.visibility = View.GONE
                binding.blurContainer.visibility = View.GONE
            }
            binding.root.setOnClickListener {
                // Event parameters come from a string resource filled with the id and name, each
                // converted with toString.
                YandexMetrica.reportEvent(
                    "OpenPromo",
                    itemView.getString(
                        R.string.event_parameters_open_promo,
                        item.id.toString(),
                        item.name.toString()
                    )
                )
                onClickListener?.invoke(item)
            }
        }

        // Toggles the token info overlay; tapping it passes the token on for copying
        private fun showRknTokenInfo(
            rknToken: String,
            binding: HolderActionItemBinding
        ): BlurView = binding.blurContainer.apply {
            // Blur setup runs again on every tap, before the visibility toggle.
            setupWith(binding.root as ViewGroup)
                .setBlurAutoUpdate(true)
                .setBlurRadius(BLUR_RADIUS)
            // isVisible is true only for VISIBLE, so a visible overlay becomes GONE and an
            // INVISIBLE or GONE one becomes VISIBLE.
            visibility = if (binding.blurContainer.isVisible) View.GONE else View.VISIBLE
            outlineProvider = ViewOutlineProvider.BACKGROUND
            clipToOutline = true
            setOnClickListener { onCopyRknToken.invoke(rknToken) }
        }

    }
}
