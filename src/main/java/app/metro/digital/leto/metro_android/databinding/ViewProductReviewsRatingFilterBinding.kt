/*
 * Only stores the ConstraintLayout root, five row views and three text views passed to its
 * constructor. The rows share a type, and so do the texts. A positional caller that swaps
 * ratingRow1 and ratingRow5, or averageRating and ratingsNumber, still compiles.
 */
package app.metro.digital.leto.metro_android.databinding

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.metro.digital.leto.metro_android.customview.ProductReviewsRatingFilterRowView

/** The views of R.layout.view_product_reviews_rating_filter inside ProductReviewsRatingFilterView. */
class ViewProductReviewsRatingFilterBinding(
    private val rootView: ConstraintLayout,
    val ratingRow1: ProductReviewsRatingFilterRowView,
    val ratingRow2: ProductReviewsRatingFilterRowView,
    val ratingRow3: ProductReviewsRatingFilterRowView,
    val ratingRow4: ProductReviewsRatingFilterRowView,
    val ratingRow5: ProductReviewsRatingFilterRowView,
    val averageRating: TextView,
    val ratingsNumber: TextView,
    val reviewsNumber: TextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
