/*
 * Draws product badges, each with a background, a caption and an optional PNG. A background with
 * one color tints the existing drawable; any other color list builds a left-to-right gradient.
 * Caption text is drawn either in a single color or through a gradient shader sized to the text.
 * Diffing treats items as the same only when they are fully equal, and compares contents by image.
 */
package app.metro.digital.leto.metro_android.flow.catalog.product_details.presentation.adapter.iconadapter

import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import app.metro.digital.leto.metro_android.customview.adapter.BaseAdapter
import app.metro.digital.leto.metro_android.customview.adapter.BaseViewHolder
import app.metro.digital.leto.metro_android.databinding.ProductBadgeItemBinding
import app.metro.digital.leto.metro_android.flow.catalog.product_details.domain.model.ProductIcon

import com.bumptech.glide.RequestManager

class ProductBadgeAdapter(
    private val glide: RequestManager
) : BaseAdapter<ProductIcon>() {

    /**
     * Full equality means that a change to any field makes the item count as a new one.
     */
    override val areItemsTheSameCallback: (ProductIcon, ProductIcon) -> Boolean
        get() = { oldItem: ProductIcon, newItem: ProductIcon ->
            oldItem == newItem
        }

    override val areContentsTheSameCallback: (ProductIcon, ProductIcon) -> Boolean
        get() = { oldItem: ProductIcon, newItem: ProductIcon ->
            oldItem.image == newItem.image
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ProductBadgeItemBinding, ProductIcon> {
        return ViewHolder(
            ProductBadgeItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), glide
        )
    }

    class ViewHolder(
        binding: ProductBadgeItemBinding,
        private val glide: RequestManager
    ) : BaseViewHolder<ProductBadgeItemBinding, ProductIcon>(binding) {
        override fun bind(item: ProductIcon, position: Int) {
            // A null list has a null size, which is not 1, so it falls into the gradient branch
            // with a null color array. Example: ["#FF0000"] tints; ["#FF0000", "#0000FF"] builds a
            // two-stop gradient.
            if (item.badgeBgColors?.size == DEFAULT_SIZE) {
                val color = Color.parseColor(item.badgeBgColors.first())
                binding.containerBadge.background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            } else {
                // Color.parseColor throws IllegalArgumentException on any string it cannot parse.
                val hexColors = item.badgeBgColors?.map { color -> Color.parseColor(color) }?.toIntArray()
                binding.containerBadge.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, hexColors
                ).apply {
                    shape = GradientDrawable.RECTANGLE
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    // GradientDrawable takes cornerRadius in pixels, not dp.
                    cornerRadius = CORNER_RADIUS
                }
            }

            // Holders are reused, so the text and shader left over from a previous item are
            // cleared first.
            binding.textBadge.text = ""
            binding.textBadge.paint.shader = null
            // Each caption overwrites the text, so only the last one stays visible. A single-color
            // caption drops the trailing space, and a multi-color one keeps it.
            item.captionSettings?.forEach { caption ->
                binding.textBadge.text = caption.text + SPACE
                if (caption.color?.size == DEFAULT_SIZE) {
                    binding.textBadge.text = caption.text.toString()
                    val color = Color.parseColor(caption.color.first())
                    binding.textBadge.paint.shader = null
                    binding.textBadge.setTextColor(color)
                } else {
                    val textPaint = binding.textBadge.paint
                    // The width is measured without the trailing space, so the gradient runs
                    // diagonally from (0,0) to (textWidth, textSize) and clamps past that point.
                    val textWidth = textPaint.measureText(caption.text)
                    // A null color list leaves the shader null, and the text is then drawn in
                    // whatever text color the view already has.
                    val gradients = caption.color?.let { colorList ->
                        colorList.map {
                            Color.parseColor(it)
                        }.toIntArray()
                    }?.let {
                        LinearGradient(
                            DEFAULT_COORDINATE,
                            DEFAULT_COORDINATE,
                            textWidth,
                            binding.textBadge.textSize,
                            it,
                            null,
                            Shader.TileMode.CLAMP
                        )
                    }
                    binding.textBadge.paint.shader = gradients
                }
            }

            val isEmpty = item.imagePng.isNullOrEmpty()
            // The view is hidden when the PNG is null or empty, but the Glide load below is still
            // issued in that case.
            binding.imageBadge.isVisible = isEmpty.not()

            glide.load(item.imagePng).fitCenter().into(binding.imageBadge)
        }
    }

    private companion object {
        private const val DEFAULT_SIZE = 1
        private const val SPACE = " "
        private const val DEFAULT_COORDINATE = 0f
        private const val CORNER_RADIUS = 20f
    }

}
