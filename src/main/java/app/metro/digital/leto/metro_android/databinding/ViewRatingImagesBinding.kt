/*
 * Only keeps the views its constructor is given. coverView is a plain View, so any view fits that
 * slot. The three image views share a type, so their order goes unchecked.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/** The views of R.layout.view_rating_images that RatingImages fills. */
class ViewRatingImagesBinding(
    private val rootView: ConstraintLayout,
    val coverView: View,
    val firstImage: AppCompatImageView,
    val groupImageCoverWithArrow: Group,
    val secondImage: AppCompatImageView,
    val thirdImage: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
