/*
 * Only stores the root, a BlurTarget, a BlurView and three image views given to its constructor.
 * firstImage, secondImage and thirdImage share a type, so the compiler does not check their
 * positional order.
 */
package app.metro.digital.leto.metro_android.databinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import eightbitlab.com.blurview.BlurTarget
import eightbitlab.com.blurview.BlurView

/** The views of R.layout.view_products_images that ProductsImages fills. */
class ViewProductsImagesBinding(
    private val rootView: ConstraintLayout,
    val blurTarget: BlurTarget,
    val cover: BlurView,
    val firstImage: AppCompatImageView,
    val secondImage: AppCompatImageView,
    val thirdImage: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
