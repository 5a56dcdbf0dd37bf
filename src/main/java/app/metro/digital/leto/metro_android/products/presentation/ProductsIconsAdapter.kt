/*
 * Shows a product's icons in a list, where each Icon is either a plain image or a tinted badge.
 * getItemViewType maps the icon's type to a layout resource id, and onCreateViewHolder switches on
 * that same id to inflate the matching binding and holder, so the two when blocks must name the
 * same layouts. Both holders load item.imagePng with Glide at original size and in RGB_565. The
 * image holder first forces its view into a square of imageSizePx, while the badge holder tints
 * its background from the icon's first badge colour.
 */
package app.metro.digital.leto.metro_android.products.presentation

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ItemIconBadgeBinding
import app.metro.digital.leto.metro_android.databinding.ItemIconImageBinding
import app.metro.digital.leto.metro_android.products.ProductIconsType
import app.metro.digital.leto.metro_android.products.domain.model.Icon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.Target

/**
 * imageSizePx is handed to every ImageViewHolder and becomes both the width and the height of its
 * icon view.
 */
class ProductsIconsAdapter(private val imageSizePx: Int) : BaseAdapter<Icon>() {

    /**
     * Two items count as the same entry only when the whole Icon values are equal.
     */
    override val areItemsTheSameCallback: (Icon, Icon) -> Boolean = { oldValue, newValue ->
        oldValue == newValue
    }

    /**
     * Every matched pair is reported as having different contents, so an item is never treated as
     * unchanged.
     */
    override val areContentsTheSameCallback: (Icon, Icon) -> Boolean = { _, _ ->
        false
    }

    override fun getItemViewType(position: Int): Int {
        // Layout ids double as view type values, which onCreateViewHolder reads back; any icon
        // type other than IMAGE or BADGE throws here while the list is being bound.
        return when (items[position].type) {
            ProductIconsType.IMAGE -> R.layout.item_icon_image
            ProductIconsType.BADGE -> R.layout.item_icon_badge
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*, Icon> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_icon_image -> {
                val binding = ItemIconImageBinding.inflate(inflater, parent, false)
                ImageViewHolder(binding, imageSizePx)
            }
            R.layout.item_icon_badge -> {
                val binding = ItemIconBadgeBinding.inflate(inflater, parent, false)
                BadgeViewHolder(binding)
            }
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    class ImageViewHolder(
        binding: ItemIconImageBinding,
        private val imageSizePx: Int
    ) : BaseViewHolder<ItemIconImageBinding, Icon>(binding) {

        override fun bind(item: Icon, position: Int) {
            // The size is rewritten on every bind, so a recycled view is always a square of
            // imageSizePx, whatever the layout file sets.
            val layoutParams = binding.imageIcon.layoutParams as ViewGroup.LayoutParams
            layoutParams.width = imageSizePx
            layoutParams.height = imageSizePx
            binding.imageIcon.layoutParams = layoutParams
            // The icon's PNG is loaded. RGB_565 asks for 2
            // bytes per pixel instead of 4. fitCenter then scales the full-size source into the
            // view.
            Glide.with(binding.root.context)
                .load(item.imagePng)
                .override(Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .fitCenter()
                .into(binding.imageIcon)
        }
    }

    class BadgeViewHolder(binding: ItemIconBadgeBinding) : BaseViewHolder<ItemIconBadgeBinding, Icon>(binding) {

        override fun bind(item: Icon, position: Int) {
            // A recycled view may still carry the previous badge's tint; clearing it first makes a
            // badge with no colours, or an unparsable one, show the untinted background.
            binding.layoutBackground.background?.clearColorFilter()
            if (!item.badgeBgColors.isNullOrEmpty()) {
                // parseColor throws on a malformed color string. Catching it leaves the
                // background uncolored and still lets the badge image load.
                try {
                    // Only the first colour is used: for a list holding "#FF0000" and "#00FF00"
                    // the background turns red. SRC_ATOP paints that colour only where the
                    // background drawable is already drawn, so its shape is kept.
                    val color = Color.parseColor(item.badgeBgColors.first())
                    binding.layoutBackground.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This runs whether or not tinting succeeded, so the badge image appears even when its
            // colour string is bad.
            Glide.with(binding.root.context)
                .load(item.imagePng)
                .override(Target.SIZE_ORIGINAL)
                .format(DecodeFormat.PREFER_RGB_565)
                .fitCenter()
                .into(binding.imageBadge)
        }
    }
}
