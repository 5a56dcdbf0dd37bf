/*
 * Shows up to three review photo previews loaded from URLs. setImages walks the first three
 * entries, makes each target image visible and passes it to Glide with a placeholder, a center
 * crop and rounded corners. The third entry also reveals the group with the cover and arrow.
 * Entries after the third are ignored.
 */
package app.metro.digital.leto.metro_android.customview.rating

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import app.metro.digital.leto.metro_android.R
import com.bumptech.glide.Glide
import app.metro.digital.leto.metro_android.databinding.ViewRatingImagesBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import unnamed.ViewFinder

class RatingImages(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ViewRatingImagesBinding = run {
        // The layout is inflated without attaching and then added by hand. It becomes a single
        // child and the binding root, and every lookup below searches that child rather than this
        // view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_rating_images, this, false)
        addView(view)
        var missingId = R.id.arrowImage
        if ((ViewFinder.findChildViewById(R.id.arrowImage, view) as AppCompatImageView?) != null) {
            missingId = R.id.coverView
            val coverView: View? = ViewFinder.findChildViewById(R.id.coverView, view)
            if (coverView != null) {
                missingId = R.id.firstImage
                val firstImage = ViewFinder.findChildViewById(R.id.firstImage, view) as AppCompatImageView?
                if (firstImage != null) {
                    missingId = R.id.groupImageCoverWithArrow
                    val groupImageCoverWithArrow = ViewFinder.findChildViewById(R.id.groupImageCoverWithArrow, view) as Group?
                    if (groupImageCoverWithArrow != null) {
                        missingId = R.id.secondImage
                        val secondImage = ViewFinder.findChildViewById(R.id.secondImage, view) as AppCompatImageView?
                        if (secondImage != null) {
                            missingId = R.id.thirdImage
                            val thirdImage = ViewFinder.findChildViewById(R.id.thirdImage, view) as AppCompatImageView?
                            if (thirdImage != null) {
                                // The top element of the inflated layout is cast to
                                // ConstraintLayout to serve as the binding root.
                                return@run ViewRatingImagesBinding(
                                    view as ConstraintLayout,
                                    coverView,
                                    firstImage,
                                    groupImageCoverWithArrow,
                                    secondImage,
                                    thirdImage
                                )
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    fun setImages(imagesList: List<String>) {
        // Only views for the entries present are changed; nothing is hidden here. An empty list
        // leaves all views as they were.
        imagesList.take(3).forEachIndexed { index, imageUrl ->
            when (index) {
                0 -> loadImage(binding.firstImage, imageUrl)
                1 -> loadImage(binding.secondImage, imageUrl)
                2 -> {
                    // The cover-and-arrow group is shown only when a third image exists.
                    binding.groupImageCoverWithArrow.visibility = View.VISIBLE
                    loadImage(binding.thirdImage, imageUrl)
                }
            }
        }
    }

    private fun loadImage(imageView: ImageView, imageUrl: String) {
        // Made visible before loading so the placeholder shows while Glide fetches the image.
        imageView.visibility = View.VISIBLE
        // The corner radius uses the system display density, not this view's. For example, density
        // 3.0 gives 24 px. CenterCrop runs first, so the corners are cut from the cropped bitmap.
        Glide.with(binding.root.context)
            .load(imageUrl)
            .placeholder(R.drawable.img_image_gallery_placeholder_rating)
            .transform(
                CenterCrop(),
                // Corners of 8dp
                RoundedCorners((8 * Resources.getSystem().displayMetrics.density).toInt())
            )
            .into(imageView)
    }
}
