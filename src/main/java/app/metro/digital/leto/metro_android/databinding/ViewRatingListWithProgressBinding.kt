/*
 * Only stores the five rows passed to it. The parameters run fifth, first, fourth, second, third
 * rather than in rating order, so a positional caller must follow this order. All five share one
 * type, so a slip still compiles.
 */
package app.metro.digital.leto.metro_android.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.customview.rating.RatingWithProgress

/** The five rows of R.layout.view_rating_list_with_progress, one per star rating. */
class ViewRatingListWithProgressBinding(
    private val rootView: ConstraintLayout,
    val fifthRating: RatingWithProgress,
    val firstRating: RatingWithProgress,
    val fourthRating: RatingWithProgress,
    val secondRating: RatingWithProgress,
    val thirdRating: RatingWithProgress,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
