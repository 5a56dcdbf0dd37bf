/*
 * Only stores the views its constructor receives and finds none itself. reviewsCount, rating and
 * leaveReview share the type AppCompatTextView, so a positional call that swaps them still
 * compiles.
 */
package app.metro.digital.leto.metro_android.databinding

import android.view.View
import androidx.viewbinding.ViewBinding
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.customview.rating.RatingImages
import com.willy.ratingbar.ScaleRatingBar

/** The views of RatingProduct that it reads after inflating its layout. */
class RatingProductBinding(
    private val rootView: ConstraintLayout,
    val reviewsCount: AppCompatTextView,
    val rating: AppCompatTextView,
    val ratingBar: ScaleRatingBar,
    val ratingImages: RatingImages,
    val leaveReview: AppCompatTextView,
) : ViewBinding {
    /**
     * Exposes the root as plain View rather than as ConstraintLayout.
     */
    override fun getRoot(): View = rootView
}
