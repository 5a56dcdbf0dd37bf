/*
 * Shows a breakdown of review ratings as five RatingWithProgress rows, one for each star value
 * from 1 to 5. Setting reviewsList routes each Review to the row that matches its rating and
 * copies its percent, count and rating into that row. The getter returns the list that was last
 * set.
 */
package app.metro.digital.leto.metro_android.customview.rating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.databinding.ViewRatingListWithProgressBinding
import unnamed.ViewFinder

class RatingListWithProgress(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: ViewRatingListWithProgressBinding = run {
        // Inflated without attaching and then added as a single child. The lookups search that
        // child, and missingId names the first row that is absent.
        val view = LayoutInflater.from(context).inflate(R.layout.view_rating_list_with_progress, this, false)
        addView(view)
        var missingId = R.id.fifthRating
        val fifthRating = ViewFinder.findChildViewById(R.id.fifthRating, view) as RatingWithProgress?
        if (fifthRating != null) {
            missingId = R.id.firstRating
            val firstRating = ViewFinder.findChildViewById(R.id.firstRating, view) as RatingWithProgress?
            if (firstRating != null) {
                missingId = R.id.fourthRating
                val fourthRating = ViewFinder.findChildViewById(R.id.fourthRating, view) as RatingWithProgress?
                if (fourthRating != null) {
                    missingId = R.id.secondRating
                    val secondRating = ViewFinder.findChildViewById(R.id.secondRating, view) as RatingWithProgress?
                    if (secondRating != null) {
                        missingId = R.id.thirdRating
                        val thirdRating = ViewFinder.findChildViewById(R.id.thirdRating, view) as RatingWithProgress?
                        if (thirdRating != null) {
                            return@run ViewRatingListWithProgressBinding(
                                view as ConstraintLayout,
                                fifthRating,
                                firstRating,
                                fourthRating,
                                secondRating,
                                thirdRating
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    var reviewsList: List<Review>? = null
        set(value) {
            // Ratings outside 1..5 are skipped. If two entries share a rating, the later one wins.
            // Rows with no entry keep what they showed before. A null list changes no row but is
            // still stored.
            value?.forEach { review ->
                when (review.rating) {
                    1 -> bindRating(binding.firstRating, review)
                    2 -> bindRating(binding.secondRating, review)
                    3 -> bindRating(binding.thirdRating, review)
                    4 -> bindRating(binding.fourthRating, review)
                    5 -> bindRating(binding.fifthRating, review)
                }
            }
            // Stored only after every row has been bound.
            field = value
        }

    /**
     * Count and rating are passed as strings. For example, a Review with rating 4 and count 12
     * sets "12" and "4" on the fourth row.
     */
    private fun bindRating(ratingView: RatingWithProgress, rating: Review) {
        ratingView.progressPercent = rating.percent
        ratingView.count = rating.count.toString()
        ratingView.rating = rating.rating.toString()
    }
}
