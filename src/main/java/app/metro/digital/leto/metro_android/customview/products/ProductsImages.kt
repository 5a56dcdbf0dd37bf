/*
 * A layout that previews up to three product images, each loaded by Glide with a placeholder, a
 * centre crop and rounded corners. When the list has three or more entries, a blurred, tinted
 * cover is laid over the images. The child views are looked up by hand into the view binding as
 * soon as the view is built, and setImages only reads that binding.
 */
package app.metro.digital.leto.metro_android.customview.products

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView
import app.metro.digital.leto.metro_android.databinding.ViewProductsImagesBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import www.metro.com.R

class ProductsImages @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Builds the binding at construction. A missing child stops construction with a
     * NullPointerException that names its resource, and the arrow is only checked, not kept.
     */
    private val binding = run {
        val root = LayoutInflater.from(context).inflate(R.layout.view_products_images, this, false)
        addView(root)

        // Every view of the layout is required
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))

        root.findViewById<AppCompatImageView>(R.id.arrow) ?: missingView(R.id.arrow)

        ViewProductsImagesBinding(
            root as ConstraintLayout,
            root.findViewById<BlurTarget>(R.id.blurTarget) ?: missingView(R.id.blurTarget),
            root.findViewById<BlurView>(R.id.cover) ?: missingView(R.id.cover),
            root.findViewById<AppCompatImageView>(R.id.firstImage) ?: missingView(R.id.firstImage),
            root.findViewById<AppCompatImageView>(R.id.secondImage) ?: missingView(R.id.secondImage),
            root.findViewById<AppCompatImageView>(R.id.thirdImage) ?: missingView(R.id.thirdImage)
        )
    }

    fun setImages(imagesList: List<String>) {
        // Pixel size of radius_x2, the corner radius of each image.
        val size = resources.getDimensionPixelSize(R.dimen.radius_x2)
        // Only the first three urls are used: index 0 goes to the first view, 1 to the second and
        // 2 to the third. Views are only ever made visible here, so a view with no url keeps its
        // earlier visibility.
        imagesList.take(3)
            .forEachIndexed { index, url ->
                val imageView = when (index) {
                    0 -> binding.firstImage
                    1 -> binding.secondImage
                    else -> binding.thirdImage
                }
                imageView.isVisible = true
                Glide.with(binding.root.context)
                    .load(url)
                    .placeholder(R.drawable.ic_placeholder_box)
                    .transform(CenterCrop(), RoundedCorners(size))
                    .into(imageView)
            }

        // Five urls, for example, fill all three views and then show the cover, while two urls
        // leave the cover as it was.
        if (imagesList.size >= 3) {
            binding.cover.apply {
                isVisible = true

                val radius = 5f
                setupWith(binding.blurTarget).setBlurRadius(radius)
                val color = context.getColor(R.color.black_20_a50)
                setOverlayColor(color)

                // Clipping to the background outline keeps the blur inside the shape of the
                // cover's background.
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true
            }
        }
    }

}
